package com.ibm.transform.textengine.mutator.hdml;

import org.w3c.dom.Node;

/**
 * Holds the parent node used while processing a table.
 */
class TableInsertState {

  /**
   * Null until setParent is called. It holds the node as given, not a copy.
   */
  private Node m_parent;

  public TableInsertState() {}

  /**
  * Gets the parent node.
  */
  public Node getParent() {
    return m_parent;
  }
  /**
   * Sets a parent node.
   */
  public void setParent(Node parent) {
      m_parent = parent;
  }
}
