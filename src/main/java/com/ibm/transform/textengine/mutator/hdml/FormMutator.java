/*
 * Rewrites an HTML FORM found inside an HDML deck into a chain of HDML cards. Text and password
 * inputs become ENTRY cards, each SELECT and each run of same-named radio inputs becomes a CHOICE
 * card, and hidden, submit and image inputs only add fields. mutate scans the form's children
 * once, in order. It builds either a GET URL or a POST body in which each card's field value is
 * the HDML variable reference $(key). Each card's ACTION points at the card name DeckState will
 * hand out next. A DeckState kept in the mutator context under one key makes card names unique
 * across calls that share the context. At the end, the last card or a trailing DISPLAY receives
 * the ACTION that submits the collected query.
 */
package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.ras.RASTraceLogger;
import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.transform.textengine.util.Href;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.TransProxyRASDirector;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpRequest;

import java.util.Vector;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This mutator is a do-what-you-can mutator for FORM nodes.
 * It turns the form controls into HDML entry and choice cards.
 *
 * This FormMutator supports SELECT, INPUT, and
 * BR elements.
 */
public class FormMutator extends HDMLMutator {

    /**
     * Lower-case TYPE values for check box and radio inputs; the INPUT branches in mutate compare
     * the lower-cased TYPE against string literals with the same text.
     */
    public static final String CHECKBOX_ATTR_VALUE = "checkbox";
    public static final String RADIO_ATTR_VALUE = "radio";

    private static final String TEXT_ENGINE_PACKAGE = "com.ibm.transform.textengine";

    /**
     * Shared message and trace loggers; tracer may be null, which isTracing treats as tracing
     * switched off.
     */
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
    private static RASTraceLogger tracer = ras.getTraceLogger();

    // Key of the DeckState structure in the mutator context
    private final static String DECK_STATE_PROPERTY = "DeckState";

    // These helper classes are used to save attribute name information
    // and some return value information

    static class AttrName {
        /**
         * Field name as written in the HTML, used unchanged as the parameter name in the GET or
         * POST query.
         */
        public String m_originalName;
        /**
         * HDML variable name, used in KEY attributes and inside the $(...) references of the
         * query.
         */
        public String m_generatedName;
        public AttrName(String originalName) {
            m_originalName = originalName;
            // Hyphens become underscores, e.g. user-id gives user_id, while m_originalName keeps
            // the hyphen for the query.
            m_generatedName = originalName.replace('-', '_');
            // A leading non-letter gets the wtp__ prefix, e.g. 2nd-line becomes wtp__2nd_line. An
            // empty name skips the check and stays empty, and a null name throws
            // NullPointerException at replace.
            if (m_generatedName.length() > 0
                && !Character.isLetter(m_generatedName.charAt(0))) {
                m_generatedName = "wtp__" + m_generatedName;
            }
        }
    }

    /**
     * Mutable holder used as an out-parameter, so processRadioNodes can hand back the CHOICE it
     * built while its return value is the node that follows the radio group.
     */
    static class ElementWrapper {
        public ElementWrapper() {}
        public Element m_element = null;
        public Element getElement() { return m_element; }
        public void setElement(Element e) { m_element = e; }
    }

    public FormMutator() {
        super.setCatalystString("FORM");
    }



    /**
     * Creates a display card that includes everything above the form element.  This snips the
     * content of the display element from the beginning to the form element.
     * If the new display card has no content then it is not created.
     * @param referenceDisplay The display card that contained the form element
     * @param node The FORM node.
     * @param deckState used to generate the NAME of the new display card
     * @return the new display card, or null if it would have no visible content
     */
    private Element createNewDisplayWithContentPreceding(
        Element referenceDisplay, Node node, DeckState deckState) {
        // The new DISPLAY is made by the FORM's own document, so it can later be inserted next to
        // referenceDisplay.
        Document doc = node.getOwnerDocument();
        Element newDisplay = doc.createElement("DISPLAY");
        // referenceDisplay stands in for the form argument. The walk climbs from the FORM to the
        // display child that holds it and moves every earlier child of the display here. node must
        // lie inside referenceDisplay; otherwise the climb passes the root and throws
        // NullPointerException.
        moveFormChildrenPreceding(referenceDisplay, node, newDisplay, null);
        // A card name is drawn from deckState only when the display shows something, so blank
        // leading content consumes no name. Those blank nodes have already left referenceDisplay
        // and are dropped with the discarded element.
        if (hasVisibleContent(newDisplay)) {
            newDisplay.setAttribute("NAME", deckState.nextCardId());
        } else {
            newDisplay = null;
        }
        return newDisplay;
    }


    /**
     * This subroutine is used for SELECT elements and groups of radio buttons.
     * The content and values vectors must have the same size.
     * 
     * @param deckState used to generate values for NAME attributes
     * @param keyName used to generate the KEY of the element
     * @param defaultValue used as the DEFAULT value in the CHOICE
     * @param advancePromptString used as the TITLE of the CHOICE
     * @param values a set of values used for the value attributes of the CE objects
     * @param contents a set of content node sequences, each for each value
     * @return the CHOICE element, or null if the vectors differ in size
     */
    protected Element generateChoice( DeckState deckState, String keyName,
        String defaultValue, String advancePromptString,  Vector values,
        Vector contents, Document doc) {
        // Stays null when values and contents differ in length, and the caller then gets no CHOICE
        // at all.
        Element choice = null;

        if (values.size() == contents.size()) {
            // KEY gets the generated name so it is usable as an HDML variable, while the callers
            // put the original name into the query.
            AttrName attrName = new AttrName(keyName);
        
            choice = doc.createElement("CHOICE");
                // The card's own name is drawn first, so the peek below yields the name that comes
                // after it.
                choice.setAttribute("NAME", deckState.nextCardId());
                choice.setAttribute("KEY", attrName.m_generatedName);
                choice.setAttribute("MARKABLE", "FALSE");
                choice.setAttribute("DEFAULT", defaultValue);
                choice.setAttribute("TITLE", advancePromptString);
            // The ACTION is made the first child of the CHOICE. mutate relies on this when it
            // inserts prompt content just after it, in front of the first CE.
            Element action = doc.createElement("ACTION");
                action.setAttribute("TYPE", "ACCEPT");
                action.setAttribute("TASK", "GO");
                // peekAtNextCardId does not consume the name; the next card created through
                // nextCardId receives it, which is how accepting the choice moves on to that card.
                action.setAttribute("DEST", "#"+ deckState.peekAtNextCardId());
                choice.appendChild(action);
            // Values and contents are paired by index. Each value must be a String, and each
            // contents entry must be a Vector of Nodes or null.
            for (int inx = 0; inx < values.size(); inx+=1) {
                Element ce = doc.createElement("CE");
                ce.setAttribute("VALUE", (String)values.elementAt(inx));
                Vector contentNodes = (Vector)contents.elementAt(inx);
                // A null contents entry gives a CE that has a VALUE but no visible content.
                if (contentNodes != null) {
                    for (int jnx = 0; jnx < contentNodes.size(); jnx+=1) {
                        Node newChildNode =  (Node)contentNodes.elementAt(jnx);
                        // appendChild detaches a node from any current parent, so content still in
                        // the tree moves into the CE. Nodes must belong to doc, or the DOM raises
                        // WRONG_DOCUMENT_ERR.
                        ce.appendChild(newChildNode);
                    }
                }
                choice.appendChild(ce);
            }
        }

        return choice;
    }


    /**
     * True when parent, at any depth, holds text other than blanks and literal "&nbsp;". ACTION
     * and BR elements never count, nor do nodes that are neither text nor elements, while a nested
     * FORM always counts. An empty parent gives false, and on a DOMException the result found so
     * far is returned.
     */
    private boolean hasVisibleContent(Element parent) {
        boolean hasVisibleContent = false;
        Node child;
        String nodeName;
        short nodeType;
        String testData;

        try {
            child = parent.getFirstChild();
            // The loop stops as soon as hasVisibleContent turns true, so later siblings are never
            // inspected.
            while (!hasVisibleContent && child != null) {
                nodeType = child.getNodeType();
                // Text and CDATA nodes are the only ones read directly; comments, processing
                // instructions and the like are passed over.
                if (nodeType == Node.TEXT_NODE || nodeType == Node.CDATA_SECTION_NODE) {
                    testData = ((CharacterData)child).getData().trim();
                    if (testData.length() > 0) {
                        // This looks for the literal six characters "&nbsp;", e.g. "&nbsp; &nbsp;"
                        // trims to nothing and is not visible. A U+00A0 character counts as
                        // visible, since trim() keeps it.
                        int nbsp = testData.indexOf("&nbsp;");
                        if (nbsp >= 0) {
                            while (nbsp >= 0) {
                                testData = testData.substring(0, nbsp)
                                    +  testData.substring(nbsp + 6);
                                nbsp = testData.indexOf("&nbsp;");
                            }
                            // The remainder is trimmed again, so "x&nbsp;" leaves "x" and counts,
                            // while "&nbsp;&nbsp;" leaves nothing and does not.
                            if (testData.trim().length() > 0) {
                                hasVisibleContent = true;
                            }
                        } else {
                            hasVisibleContent = true;
                        }
                    }
                } else if (nodeType == Node.ELEMENT_NODE) {
                    nodeName = child.getNodeName();
                    // ACTION and BR are skipped whole, together with anything nested inside them.
                    if (!nodeName.equals("ACTION") && !nodeName.equals("BR")) {
                        if (nodeName.equals("FORM")) { // not processed
                            hasVisibleContent = true;
                        } else {
                            // Any other element counts when something below it counts; the
                            // recursion goes one level deeper per nesting of elements.
                            hasVisibleContent = hasVisibleContent((Element)child);
                        }
                    }
                }
                if (!hasVisibleContent) {
                    child = child.getNextSibling();
                }
            }
        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "hasVisibleContent", e);
            ras.trcLog().trace(8L, this, "hasVisibleContent", "DOM error processing: "
                + parent);
        }

        return hasVisibleContent;
    }



    /**
     * True when the node's name equals one of the String entries of nameVector, ignoring case. The
     * loop stops at the first match, and an empty vector gives false.
     */
    private boolean inVector(Node node, Vector nameVector) {
        boolean isInVector = false;
        for (int inx = 0; !isInVector && inx < nameVector.size(); inx+=1) {
            if (node.getNodeName().equalsIgnoreCase( (String)nameVector.elementAt(inx) )) {
                isInVector = true;
            }
        }
        return isInVector;
    }


        /**
         * Tracing is used to record decisions made by the transcoder.  This mutator
         * needs to test if tracing is enabled before it generates messages, otherwise it will
         * generate them and construct messages just to ignore all that work
         * @return True if tracing of any type is enabled
         */
        private  boolean isTracing() {
            // A missing trace logger counts as tracing off, so callers can skip building messages.
            if (tracer == null) {
                return false;
            } else {
                return tracer.isLogging();
            }
        }

        /**
         * Tracing is used to record decisions made by the transcoder.  This mutator
         * needs to test if tracing is enabled before it generates messages, otherwise it will
         * generate them and construct messages just to ignore all that work
         * @return True if tracing at the given level is enabled
         */
        private  boolean isTracing(long level) {
            if (tracer == null) {
                return false;
            } else {
                return tracer.isLoggable(level);
            }
        }



    /**
     * Appends to referenceDisplay an A element that jumps to newElement by its NAME. Its text is
     * the request's user text for FE_WML_CONTINUE, with CONTINUE... passed as the default. Nothing
     * happens when referenceDisplay is null. newElement must already carry its NAME; without one,
     * getAttribute yields an empty string and the link becomes "#". A DOMException is logged, not
     * thrown.
     */
    private void linkDisplayToNewElement(Element referenceDisplay, Element newElement,
    RequestEvent request) {
        try {
            if (referenceDisplay != null) {
                Document doc = referenceDisplay.getOwnerDocument();
                String newName = newElement.getAttribute("NAME");
                Element a = doc.createElement("A");
                    a.setAttribute("TASK", "GO");
                    a.setAttribute("DEST", "#" + newName);
                    a.appendChild(
                        doc.createTextNode(TextEngineCommon.getInstance().getUserText(request, 
                            "FE_WML_CONTINUE", "CONTINUE...")));
                referenceDisplay.appendChild(a);
            }
        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "linkDisplayToNewElement", e);
            ras.trcLog().trace(8L, this, "linkDisplayToNewElement", "DOM error processing: "
                + referenceDisplay);
        }
    }

    /**
     * All children of oldParent are moved to be children of newParent by inserting them
     * immediately before the child passed in as insertBefore (this can be null to append)
     */
    private void moveChildrenInsertingBefore(Node oldParent, Node newParent, Node insertBefore) {
        try {
            Node tempNode = oldParent.getFirstChild();
            Node nextNode;
            while (tempNode != null) {
                // The next sibling is read before removeChild, because removal clears the node's
                // sibling links.
                nextNode = tempNode.getNextSibling();
                oldParent.removeChild(tempNode);
                // Each child goes in front of the same node, so the moved children keep their
                // order. A null insertBefore appends. A non-null one must be a child of newParent,
                // or the DOM raises NOT_FOUND_ERR, which is logged with the children moved so far
                // left in newParent.
                newParent.insertBefore(tempNode, insertBefore);
                tempNode = nextNode;
            }
        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "moveChildrenInsertingBefore", e);
            ras.trcLog().trace(8L, this, "moveChildrenInsertingBefore", "DOM error processing: "
                + oldParent);
        }
    }



    /**
     * Moves the form's children that precede the control.  The tree is searched upward
     * from postControl to find the child of the form which is an ancestor of postControl;
     * all children preceding that one are moved to the newParent element.  The node that
     * follows that ancestor is returned as the value of this subroutine.
     * @param oldForm The FORM node which is having its children moved
     * @param postControl The node (or ancestor of it) that is to be the new first child of the form
     * @param newParent The node (usually a DISPLAY node) that the form's children should be moved to
     * @param insertBefore An optional node to insert children before (often left null to append to the end of newParent)
     * @return Returns the child of form that immediately follows the ancestor of the control node
     */
    public Node moveFormChildrenPreceding(Node oldForm, Node postControl, Node newParent, Node insertBefore) {
        Node tempNode;
        Node nextNode;
        Node followingChild = null;

        tempNode = postControl;
        // Climbs until the parent is oldForm, compared by identity. postControl must be a proper
        // descendant of oldForm; passing oldForm itself or an outside node climbs past the root
        // and throws NullPointerException.
        while (tempNode.getParentNode() != oldForm) { // find the child of the form holding the control
            tempNode = tempNode.getParentNode();
        }
        // When postControl is a direct child of oldForm, ancestor is postControl itself.
        Node ancestor = tempNode;

        // move the preceding children to the new parent

        tempNode = oldForm.getFirstChild();
        boolean done = false;
        // The scan from the first child always reaches ancestor, since its parent is oldForm, so
        // the loop ends.
        while (!done) {
            nextNode = tempNode.getNextSibling();
            // The ancestor and every child after it stay in oldForm.
            if (tempNode == ancestor) {
                done = true;
                // null when ancestor is the form's last child.
                followingChild = tempNode.getNextSibling();
            } else {
                oldForm.removeChild(tempNode);
                // Every node goes in front of the same insertBefore node, so the moved run keeps
                // its document order.
                newParent.insertBefore(tempNode, insertBefore);
                tempNode = nextNode;
            }
        }

        return followingChild;
    }



    /**
     * Processes a FORM node within an HDML node: its controls become ENTRY and
     * CHOICE cards, and the last card gets an ACTION that submits the form.
     */
    public Node mutate(Object contextObj, Node node) {
        // Never reassigned, so every path returns null; the FORM is rewritten in place instead.
        Node returnNewNode = null;
        MutatorContext context = null;

        try {
            // A context of another type fails this cast with ClassCastException, which the generic
            // handler at the end catches and prints.
            context = (MutatorContext) contextObj;

            Document doc = node.getOwnerDocument();
            Node parent = node.getParentNode();
            Element form = (Element)node;

            // getAttribute returns an empty string for a missing attribute, which the blank check
            // further down treats as having no ACTION.
            String formAction = form.getAttribute( "ACTION" );
            String formMethod = "get";
            String methodAttr = form.getAttribute( "METHOD" );
            
            // Only POST, in any letter case, selects post; any other METHOD value, or none at all,
            // gives get.
            if (methodAttr != null && methodAttr.equalsIgnoreCase("POST")) {
                formMethod = "post";
            }

            // The DeckState is kept in the mutator context and generates unique card names.

            DeckState deckState = null;
            // A DeckState already stored in the context is reused, so card names stay unique
            // across calls sharing it. prevDeckState records that one was found, and it turns on
            // the DISPLAY split and the CONTINUE links from the old display.
            Object property = context.getProperty(DECK_STATE_PROPERTY);
            boolean prevDeckState = false;
            if (property != null && (property instanceof DeckState)) {
                deckState = (DeckState)property;
                prevDeckState = true;
            }            
            // On first use a fresh DeckState is stored, so later calls on the same context find
            // it.
            if (deckState == null) {
                deckState = new DeckState();
                context.setProperty(DECK_STATE_PROPERTY, deckState);
            }

            Node tempNode = parent;
            Node newElement = null;
            String submitLabel = null;

            // Search the ancestors up to the HDML node, remembering the enclosing DISPLAY

            Node topNode = null;
            Element currentDisplay = null;
            Element previousDisplay = null;

            // Walks up from the FORM's parent to the first HDML ancestor, comparing names without
            // case. Each DISPLAY passed overwrites currentDisplay, so the one nearest HDML wins. A
            // FORM with no HDML ancestor runs off the root, and the resulting NullPointerException
            // reaches the generic catch.
            while (topNode == null) {
                if (tempNode.getNodeName().equalsIgnoreCase("DISPLAY")) {
                    currentDisplay = (Element)tempNode;
                } else if (tempNode.getNodeName().equalsIgnoreCase("HDML")) {
                    topNode = tempNode;
                }
                tempNode = tempNode.getParentNode();
            }        

            if (topNode != null) {
                // Only with a reused DeckState is the enclosing DISPLAY split, so the form starts
                // a card of its own after whatever that display already showed.
                if (prevDeckState && currentDisplay != null) {
                    // Move the form and the nodes following it into a new DISPLAY
                    // placed after the current one
                    Node parentForm = node.getParentNode();
                    Node nextNode;
                    Node movedNode;
                    previousDisplay = currentDisplay;
                    currentDisplay = doc.createElement("DISPLAY");
                    // A null next sibling makes insertBefore append, so the new DISPLAY lands
                    // directly after the old one in either case.
                    previousDisplay.getParentNode().insertBefore(currentDisplay, previousDisplay.getNextSibling());
                    movedNode = node;
                    // The FORM and each later sibling within its parent move, in order, to the new
                    // DISPLAY. When that parent is not the display itself, content after the
                    // parent stays in the old display.
                    while (movedNode != null) {
                        nextNode = movedNode.getNextSibling();
                        parentForm.removeChild(movedNode);
                        currentDisplay.appendChild(movedNode);
                        movedNode = nextNode;
                    }
                    // If nothing visible is left in the original DISPLAY, its leading ACTION
                    // children and its NAME go to the new DISPLAY and it is removed
                    if (!hasVisibleContent(previousDisplay)) {
                        // movedNode now marks the first child of the new DISPLAY, which is the
                        // FORM, so the ACTIONs go in front of it in their original order.
                        movedNode = currentDisplay.getFirstChild();
                        Node leadingAction = previousDisplay.getFirstChild();
                        // Only the run of ACTION children at the very start of the old display
                        // moves, and the name test here is case-sensitive.
                        while (leadingAction != null && leadingAction.getNodeName().equals("ACTION")) {
                            nextNode = leadingAction.getNextSibling();
                            previousDisplay.removeChild(leadingAction);
                            currentDisplay.insertBefore(leadingAction, movedNode);
                            leadingAction = nextNode;
                        }
                        // The new DISPLAY takes over the old NAME, so links aimed at the old
                        // display still land. An unnamed old display passes an empty NAME, which
                        // is replaced near the end. previousDisplay still refers to the removed
                        // element afterwards.
                        currentDisplay.setAttribute("NAME", previousDisplay.getAttribute("NAME"));
                        previousDisplay.getParentNode().removeChild(previousDisplay);
                    }
                }

                String submitRequest;
                RequestEvent requestEvent;
                DocumentInfo requestInfo;

                requestEvent = context.getRequestEvent();

                // A blank ACTION submits to the URL of the current request, read from its request
                // header.
                if (formAction.trim().length() == 0) {
                    requestInfo = (DocumentInfo) requestEvent.getRequestInfo();
                    HttpRequest httpRequest = new HttpRequest(requestInfo.getRequestHeader());
                    formAction = httpRequest.getUrl();
                }

                // Href is built from the action and the request event, and its value is the base
                // URL of the submit DEST.
                Href formActionHref = new Href(formAction, requestEvent);

                submitRequest = formActionHref.getValue();
                // gotQuery starts as the full action URL, and GET fields are appended to it, the
                // first after "?" and each later one after "&".
                // postQuery collects POST fields, each beginning with "&", e.g.
                // "&user=$(user)&pass=$(pass)" for two text inputs.
                StringBuffer gotQuery = new StringBuffer(submitRequest);
                // For GET, fields go into gotQuery and postQuery stays empty. An action that
                // already holds a query, e.g. /find?lang=en, with a text input q gives
                // /find?lang=en&q=$(q), because the indexOf check finds its "?".
                StringBuffer postQuery = new StringBuffer("");

                    // Only INPUT, SELECT and BR are kept as elements of the form; the same list
                    // drives findNodeOfTypes and the radio scan.
                    Vector formChildren = new Vector();
                        formChildren.addElement("INPUT");
                        formChildren.addElement("SELECT");
                        formChildren.addElement("BR");
                    
                    // Runs before the scan, so elements outside formChildren are dealt with before
                    // any control is located.
                    removeElementsNotOfTypes(node, formChildren, context);

                    // Only the first converted control takes the content that preceded the form in
                    // its DISPLAY and is placed relative to currentDisplay. Each later card goes
                    // directly after the previous one, which newElement holds.
                    boolean firstProcessedControl = true;
                    Element precedingDisplay;
                    Element mutatedElement = null;
                    AttrName attrName;

                    Node nextSibling;
                    Node selectNode;

                    Node child = node.getFirstChild();
                    // followingNode marks where trailing content begins. It becomes the sibling
                    // after each child that held a SELECT or INPUT, or the node after a radio
                    // group. With no controls it stays on the first child, so the whole form
                    // content moves to the DISPLAY at the end.
                    Node followingNode = child;
                    while (child != null) {
                        // Read before any handling, since the branches below remove or move the
                        // current child.
                        nextSibling = child.getNextSibling();
                        // A null result leaves the child in place, to be taken later as prompt
                        // content of a following control or as trailing content. A BR match falls
                        // through both branches below.
                        selectNode = findNodeOfTypes(child, formChildren);
                        if (selectNode != null) {
                            if (selectNode.getNodeName().equalsIgnoreCase("SELECT")) {
                                followingNode = nextSibling;
                                // A SELECT with an HTML intrinsic event attribute is not
                                // converted; it is traced and then removed at the end of this
                                // branch.
                                if (!DOMUtilities.hasHtmlIntrinsicEventAttribute(selectNode)) {
                                    // processSelectNode draws the CHOICE's name from deckState
                                    // before the preceding display below draws its own.
                                    mutatedElement = processSelectNode(selectNode, deckState);
                                    if (mutatedElement != null) {
                                        precedingDisplay = null;

                                        // Content ahead of the FORM in its DISPLAY becomes a
                                        // separate card only before the first control, and only
                                        // when something in it is visible.
                                        if (firstProcessedControl && currentDisplay != null) {
                                            precedingDisplay
                                                = createNewDisplayWithContentPreceding(currentDisplay, node, deckState);
                                        }

                                        // promptContent is a detached holder for the form content
                                        // before this SELECT. Only the first control moves it into
                                        // its card; for a later SELECT that content stays in the
                                        // holder and leaves the tree.
                                        Element promptContent = doc.createElement("DISPLAY");
                                        moveFormChildrenPreceding(node, selectNode, promptContent, null);
                                        Node insertAfter = mutatedElement.getFirstChild();
                                        if (firstProcessedControl) {
                                            firstProcessedControl = false;
                                            // Skipping past the ACTION makes insertAfter the first
                                            // CE, so the prompt lands between the ACTION and the
                                            // options.
                                            insertAfter = insertAfter.getNextSibling();
                                            if (precedingDisplay != null) {
                                                // precedingDisplay goes before currentDisplay, and
                                                // the first card is inserted before currentDisplay
                                                // next. The resulting order is that card, the
                                                // control cards, then currentDisplay.
                                                currentDisplay.getParentNode().insertBefore(
                                                   precedingDisplay, currentDisplay);
                                                // The preceding card ends with a CONTINUE link to
                                                // this first control card.
                                                linkDisplayToNewElement(precedingDisplay, mutatedElement, requestEvent);
                                            }
                                            moveChildrenInsertingBefore(promptContent, mutatedElement, insertAfter);
                                            if (currentDisplay != null) {
                                                // The first card goes in front of the current
                                                // DISPLAY, or at the end of the HDML element when
                                                // the form sat outside any DISPLAY.
                                                topNode.insertBefore(mutatedElement, currentDisplay);
                                            } else {
                                                topNode.appendChild(mutatedElement);
                                            }
                                            
                                            // After a split, the old display that holds the
                                            // content before the form also links on to the first
                                            // control card.
                                            if (prevDeckState && previousDisplay != null) {
                                                linkDisplayToNewElement(previousDisplay, mutatedElement, requestEvent);
                                            }
                                            
                                        } else {
                                            // A later card follows the previous card directly; a
                                            // null next sibling makes insertBefore append.
                                            topNode.insertBefore(mutatedElement, newElement.getNextSibling());
                                        }
                                        newElement = mutatedElement;

                                        // Example: with a base URL lacking "?", SELECT
                                        // NAME=sort-by in a GET form appends ?sort-by=$(sort_by),
                                        // while a POST form appends &sort-by=$(sort_by) to
                                        // postQuery.
                                        String inputName = ((Element)selectNode).getAttribute("NAME");
                                        attrName = new AttrName(inputName);
                                        if (formMethod.equals("post")) {
                                            postQuery.append("&");
                                            postQuery.append(attrName.m_originalName);
                                            postQuery.append("=$(");
                                            postQuery.append(attrName.m_generatedName);
                                            postQuery.append(")");
                                        } else {
                                            if (gotQuery.indexOf("?") == -1) {
                                                gotQuery.append("?");
                                            } else {
                                                gotQuery.append("&");
                                            }
                                            gotQuery.append(attrName.m_originalName);
                                            gotQuery.append("=$(");
                                            gotQuery.append(attrName.m_generatedName);
                                            gotQuery.append(")");
                                        }
                                    }
                                } else {
                                    if (isTracing(16L)) {
                                        ras.trcLog().trace(16L, this, "mutate",
                                            "Removed following SELECT because of intrinsic event " + DOMUtilities.dumpNode(selectNode));
                                    }
                                }
                                // The SELECT is removed in every case: converted, skipped for an
                                // event attribute, or left without usable options.
                                selectNode.getParentNode().removeChild(selectNode);
                            } else if (selectNode.getNodeName().equalsIgnoreCase("INPUT")) {
                                followingNode = nextSibling;
                                Element input = (Element)selectNode;
                                // getAttribute yields an empty string when TYPE is absent, which
                                // the length test treats as text.
                                String typeName = input.getAttribute("TYPE");
                                String inputType;
                                if (typeName != null && typeName.length() != 0) {
                                    inputType = typeName.toLowerCase();
                                    // Any type beginning with text, after lower-casing, is handled
                                    // as a plain text input.
                                    if (inputType.startsWith("text")) {
                                        inputType = "text";
                                    } 
                                } else {
                                    inputType = "text";
                                }
                                String inputName = input.getAttribute("NAME");
                                // A nameless control other than submit carries no field. It is
                                // removed, and inputType is cleared so every branch below is
                                // skipped.
                                if (inputName == null || inputName.trim().length() <= 0) {
                                    if (!inputType.equalsIgnoreCase("submit")) {
                                        selectNode.getParentNode().removeChild(selectNode);                                        
                                        inputType = null;
                                    }
                                }
                                if (inputType != null) {
                                    // Text and password inputs become ENTRY cards.
                                    if (inputType.equalsIgnoreCase("text") || inputType.equalsIgnoreCase("password")) {
                                        precedingDisplay = null;
                                        if (firstProcessedControl && currentDisplay != null) {
                                           precedingDisplay
                                                = createNewDisplayWithContentPreceding(currentDisplay, node, deckState);
                                        }
                                        mutatedElement = doc.createElement("ENTRY");
                                        // The ACTION is added first, as the ENTRY's first child,
                                        // so prompt content moved in later follows it and the
                                        // foundAction search at the end finds it.
                                        Element action =  doc.createElement("ACTION");
                                        mutatedElement.appendChild(action);
                                        // The entry's name is drawn after any preceding display's
                                        // name, so the DEST peeked below names the card after this
                                        // one.
                                        mutatedElement.setAttribute("NAME", deckState.nextCardId());
                                        if (firstProcessedControl) {
                                            firstProcessedControl = false;
                                            if (precedingDisplay != null) {
                                                currentDisplay.getParentNode().insertBefore(
                                                   precedingDisplay, currentDisplay);
                                                 linkDisplayToNewElement(precedingDisplay, mutatedElement, requestEvent);                                                             
                                            }
                                            if (currentDisplay != null) {
                                                topNode.insertBefore(mutatedElement, currentDisplay);
                                            } else {
                                                topNode.appendChild(mutatedElement);
                                            }
                                            
                                            if (prevDeckState && previousDisplay != null) {
                                                 linkDisplayToNewElement(previousDisplay, mutatedElement, requestEvent);                                                             
                                            }
                                            
                                            
                                        } else {
                                            // Place between prior processed parts and the
                                            // node that is about to be processed.
                                            // Cards must appear in dependency order.
                                            topNode.insertBefore(mutatedElement, newElement.getNextSibling());
                                        }
                                        newElement = mutatedElement;
                                        // Every ENTRY, not only the first, receives the form
                                        // content before its input as prompt, appended after the
                                        // ACTION.
                                        moveFormChildrenPreceding(node, selectNode, mutatedElement, null);

                                        attrName = new AttrName(inputName);
                                        // KEY holds the generated variable name that the $(...)
                                        // reference in the query reads back.
                                        mutatedElement.setAttribute("KEY", attrName.m_generatedName);
                                        if (inputType.equalsIgnoreCase("password")) {
                                            mutatedElement.setAttribute("NOECHO", "TRUE");
                                        }
                                        // Example: TYPE=text NAME=user-id in a POST form appends
                                        // &user-id=$(user_id) to postQuery.
                                        if (formMethod.equals("post")) {
                                            postQuery.append("&");
                                            postQuery.append(attrName.m_originalName);
                                            postQuery.append("=$(");
                                            postQuery.append(attrName.m_generatedName);
                                            postQuery.append(")");
                                        } else  {
                                            gotQuery.append(gotQuery.indexOf("?") == -1 ? "?" : "&");
                                            gotQuery.append(attrName.m_originalName);
                                            gotQuery.append("=$(");
                                            gotQuery.append(attrName.m_generatedName);
                                            gotQuery.append(")");
                                        }
                                        // Accepting the entry goes to the card that deckState
                                        // names next.
                                        action.setAttribute("DEST", "#"+ deckState.peekAtNextCardId());
                                        action.setAttribute("TYPE", "ACCEPT");
                                        action.setAttribute("TASK", "GO");
                                        // Use the input name as prompt when no preceding content was moved in
                                        if (action.getNextSibling() == null) {
                                            // With nothing moved in, the NAME text itself serves
                                            // as the prompt, e.g. user-id.
                                            mutatedElement.appendChild(doc.createTextNode(inputName));
                                        }
                                        selectNode.getParentNode().removeChild(selectNode);
                                    } else if (inputType.equalsIgnoreCase("hidden")) {
                                        // Hidden inputs create no card and do not count as the
                                        // first control. Their VALUE is put in literally after
                                        // DOMUtilities.escapeURL, while the name is appended as
                                        // written.
                                        String hiddenValue = input.getAttribute("VALUE");
                                        if (formMethod.equals("post")) {
                                            postQuery.append("&");
                                            postQuery.append(inputName);
                                            postQuery.append("=");
                                            postQuery.append(DOMUtilities.escapeURL(hiddenValue));
                                        } else  {
                                            gotQuery.append(gotQuery.indexOf("?") == -1 ? "?" : "&");
                                            gotQuery.append(inputName);
                                            gotQuery.append("=");
                                            gotQuery.append(DOMUtilities.escapeURL(hiddenValue));
                                        }
                                        selectNode.getParentNode().removeChild(selectNode);
                                    } else if (inputType.equalsIgnoreCase("radio")) {
                                        // Radio inputs become one CHOICE card per run of
                                        // same-named radios, built by processRadioNodes.
                                        precedingDisplay = null;
                                        if (firstProcessedControl && currentDisplay != null) {
                                            precedingDisplay
                                                = createNewDisplayWithContentPreceding(currentDisplay, node, deckState);
                                        }
                                        Element promptContent = doc.createElement("DISPLAY");
                                        // Form content before the first radio is held in
                                        // promptContent; as with SELECT, only the first control
                                        // moves it into its card.
                                        moveFormChildrenPreceding(node, selectNode, promptContent, null);

                                        ElementWrapper choiceWrapper = new ElementWrapper();

                                        // processRadioNodes detaches the radios it consumes and
                                        // returns the form child holding the first node after the
                                        // group, or null. The outer scan resumes there or stops,
                                        // and trailing content starts there.
                                        nextSibling = processRadioNodes(deckState, input, inputName, formChildren, choiceWrapper);
                                        followingNode = nextSibling;

                                        mutatedElement = choiceWrapper.getElement();
                                        if (mutatedElement != null) {
                                            // The ACTION is the CHOICE's first child, so this is
                                            // the first CE, in front of which the prompt is
                                            // inserted.
                                            Node insertAfter = mutatedElement.getFirstChild().getNextSibling();

                                            if (firstProcessedControl) {
                                                firstProcessedControl = false;
                                                if (precedingDisplay != null) {
                                                    currentDisplay.getParentNode().insertBefore(
                                                       precedingDisplay, currentDisplay);
                                                    linkDisplayToNewElement(precedingDisplay, mutatedElement, requestEvent);
                                                }
                                                moveChildrenInsertingBefore(promptContent, mutatedElement, insertAfter);
                                                if (currentDisplay != null) {
                                                    topNode.insertBefore(mutatedElement, currentDisplay);
                                                } else {
                                                    topNode.appendChild(mutatedElement);
                                                }
                                                
                                                if (prevDeckState && previousDisplay != null) {
                                                    linkDisplayToNewElement(previousDisplay, mutatedElement, requestEvent);
                                                }
                                                
                                            } else {
                                                topNode.insertBefore(mutatedElement, newElement.getNextSibling());
                                            }
                                            newElement = mutatedElement;

                                            // The group's NAME enters the query once, in the same
                                            // way as for SELECT.
                                            attrName = new AttrName(inputName);
                                            if (formMethod.equals("post")) {
                                                postQuery.append("&");
                                                postQuery.append(attrName.m_originalName);
                                                postQuery.append("=$(");
                                                postQuery.append(attrName.m_generatedName);
                                                postQuery.append(")");
                                            } else {
                                                gotQuery.append(gotQuery.indexOf("?") == -1 ? "?" : "&");
                                                gotQuery.append(attrName.m_originalName);
                                                gotQuery.append("=$(");
                                                gotQuery.append(attrName.m_generatedName);
                                                gotQuery.append(")");
                                            }
                                        }                
                                    } else if (inputType.equalsIgnoreCase("checkbox")) {
                                        // Check boxes are removed with a trace and add nothing to
                                        // the query.
                                        ras.trcLog().trace(16L, this, "mutate",
                                            "Cannot transcode Checkbox in INPUT element: " + DOMUtilities.dumpNode(selectNode));
                                        selectNode.getParentNode().removeChild(selectNode);
                                    } else if (inputType.equalsIgnoreCase("submit")) {
                                        // Only the first submit or labeled image input counts.
                                        // submitLabel turns non-null even for an empty VALUE, so
                                        // any later one is traced and ignored.
                                        if (submitLabel == null) {
                                            String submitValue = ((Element)selectNode).getAttribute("VALUE");
                                            // The field is sent only when both NAME and VALUE are
                                            // non-blank, e.g. NAME=go adds go= followed by the
                                            // escaped VALUE. The VALUE also becomes the LABEL of
                                            // the submit ACTION.
                                            if (inputName.trim().length() > 0 && submitValue.trim().length() > 0) {
                                                if (formMethod.equals("post")) {
                                                    postQuery.append("&");
                                                    postQuery.append(inputName);
                                                    postQuery.append("=");
                                                    postQuery.append(DOMUtilities.escapeURL(submitValue));
                                                } else  {
                                                    gotQuery.append(gotQuery.indexOf("?") == -1 ? "?" : "&");
                                                    gotQuery.append(inputName);
                                                    gotQuery.append("=");
                                                    gotQuery.append(DOMUtilities.escapeURL(submitValue));
                                                }
                                            }
                                            submitLabel = submitValue;
                                        } else {
                                            ras.trcLog().trace(16L, this, "mutate",
                                                "Only able to process one INPUT TYPE=\"" + typeName.toUpperCase()
                                                + "\", following INPUT element ignored: " + DOMUtilities.dumpNode(selectNode));
                                        }
                                        selectNode.getParentNode().removeChild(selectNode);                                        
                                    } else if (inputType.equalsIgnoreCase("image")) {
                                        // An image with ALT text acts as the submit control
                                        String altText = ((Element)selectNode).getAttribute("ALT");
                                        // An image input without ALT text is removed with no other
                                        // effect.
                                        if (altText.trim().length() > 0) {
                                            if (submitLabel == null) {
                                                // A named image sends name.x=1 and name.y=1, e.g.
                                                // NAME=btn on a GET URL without "?" adds
                                                // ?btn.x=1&btn.y=1; the ALT text becomes the submit
                                                // label either way.
                                                if (inputName.trim().length() > 0) {
                                                    if (formMethod.equals("post")) {
                                                        postQuery.append("&");
                                                        postQuery.append(inputName);                                    
                                                        postQuery.append(".x=");                                    
                                                        postQuery.append("1");                                    
                                                        postQuery.append("&");                                    
                                                        postQuery.append(inputName);
                                                        postQuery.append(".y=");                                    
                                                        postQuery.append("1");
                                                    } else  {
                                                        gotQuery.append(gotQuery.indexOf("?") == -1 ? "?" : "&");
                                                        gotQuery.append(inputName);
                                                        gotQuery.append(".x=");                                    
                                                        gotQuery.append("1");                                    
                                                        gotQuery.append("&");
                                                        gotQuery.append(inputName);
                                                        gotQuery.append(".y=");                                    
                                                        gotQuery.append("1");
                                                    }
                                                }
                                                submitLabel = altText;
                                            } else {
                                                ras.trcLog().trace(16L, this, "mutate",
                                                    "Only able to process one INPUT TYPE=\"" + typeName.toUpperCase()
                                                    + "\", following INPUT element ignored: " + DOMUtilities.dumpNode(selectNode));
                                            }
                                        }
                                        selectNode.getParentNode().removeChild(selectNode);                                        
                                    } else {
                                        // Any other type, e.g. reset, leaves a comment node from
                                        // generateCommentForDiscardedNode in its place, and a
                                        // trace entry is written.
                                        Comment comment = generateCommentForDiscardedNode(selectNode);
                                        selectNode.getParentNode().insertBefore(comment, selectNode);

                                        ras.trcLog().trace(16L, this, "mutate",
                                            "Unable toprocess on INPUT TYPE=\"" + typeName.toUpperCase()
                                            + "\", following INPUT element ignored: " + DOMUtilities.dumpNode(selectNode));
                                        selectNode.getParentNode().removeChild(selectNode);                                        
                                    }
                                }
                            }
                        }
                        child = nextSibling;
                    }
                    // The FORM node itself is dropped; nodes that followed the last control
                    // are placed where it was
                    Node insertBefore = node.getNextSibling();
                    // The FORM leaves the tree, and its remaining children stay attached to it
                    // until they are moved out below. insertBefore, its former next sibling, is
                    // later used inside currentDisplay, which works only when it is null or a
                    // child of that display, as when the FORM sat directly in it.
                    node.getParentNode().removeChild(node);
                    // newElement is the last control card. With no card, e.g. in a form holding
                    // only hidden inputs, no submit ACTION is built and the collected fields are
                    // not emitted.
                    if (newElement != null) {
                        // Build the submitting ACTION from the collected query
                        Element foundAction = null;
                        // foundAction becomes the last card's first ACTION, the one that chains on
                        // to the next card.
                        Node tempNode2 = newElement.getFirstChild();
                        while (foundAction == null && tempNode2 != null) {
                            if (tempNode2.getNodeName().equalsIgnoreCase("ACTION")) {
                                foundAction = (Element)tempNode2;
                            } else {
                                tempNode2 = tempNode2.getNextSibling();
                            }
                        }
                        Element action =  doc.createElement("ACTION");
                            // For POST, gotQuery is still the bare action URL and the fields
                            // travel in POSTDATA; for GET it carries the appended fields.
                            action.setAttribute("DEST", gotQuery.toString());
                            if (formMethod.equals("post")) {
                                action.setAttribute("POSTDATA", postQuery.toString());
                            }
                            action.setAttribute("TYPE", "ACCEPT");
                            action.setAttribute("TASK", "GO");
                            action.setAttribute("METHOD", formMethod);
                            // A blank label, e.g. from a submit with an empty VALUE, is left off.
                            if (submitLabel != null && submitLabel.trim().length() > 0) {
                                action.setAttribute("LABEL", submitLabel);
                            }
                        // A DISPLAY with nothing visible left is removed, and the submit then goes
                        // onto the last card.
                        if (currentDisplay != null && !hasVisibleContent(currentDisplay)) {
                            currentDisplay.getParentNode().removeChild(currentDisplay);
                            currentDisplay = null;
                        }
                        // A remaining DISPLAY becomes the final card. The last control card
                        // accepts into it, and its first child is the submitting ACTION, so the
                        // form is sent from there.
                        if (currentDisplay != null) {
                            String newName = currentDisplay.getAttribute("NAME");
                            // An empty NAME, such as one carried over at the split, is replaced by
                            // a fresh name from deckState.
                            if (newName.length() == 0) {
                                newName = deckState.nextCardId();
                                currentDisplay.setAttribute("NAME", newName);
                            }
                            // A last card without any ACTION gets an ACCEPT GO ACTION inserted as
                            // its first child.
                            if (foundAction == null) {
                                foundAction =  doc.createElement("ACTION");
                                    foundAction.setAttribute("TYPE", "ACCEPT");
                                    foundAction.setAttribute("TASK", "GO");
                                newElement.insertBefore(foundAction, newElement.getFirstChild());
                            }
                            foundAction.setAttribute("DEST", "#"+ newName);
                            currentDisplay.insertBefore(action, currentDisplay.getFirstChild());
                        } else if (action != null) {
                            if (foundAction != null) {
                                moveChildren(foundAction, action);
                                newElement.replaceChild(action, foundAction);
                            } else {
                                newElement.appendChild(action);
                            }
                        }
                    }
                    // Content after the last control moves out of the detached FORM into
                    // currentDisplay, in front of insertBefore. Without a display, a new DISPLAY
                    // is appended to the HDML element and insertBefore is cleared so the content
                    // is appended.
                    if (followingNode != null) {
                        if (currentDisplay == null) {
                            insertBefore = null;
                            currentDisplay = doc.createElement("DISPLAY");
                            topNode.appendChild(currentDisplay);
                        }
                        child = followingNode;
                        while (child != null) {
                            // nextSibling is read first, since the node is removed from the
                            // detached form.
                            nextSibling = child.getNextSibling();
                            child.getParentNode().removeChild(child);
                            currentDisplay.insertBefore(child, insertBefore);
                            child = nextSibling;
                        }
                    }
            } else {
               System.out.println("Error HDML not found");
               node.getParentNode().removeChild(node);
           }
        } catch (DOMException e) {
            // A DOMException is logged to both logs; the changes made before it stay in the tree.
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(8L, this, "mutate", e);
            ras.trcLog().trace(8L, this, "mutate", "DOM error processing: "
                + DOMUtilities.dumpNode(node));
        } catch (Exception e) {
           // Any other exception, such as a missing HDML ancestor or a wrong context type, is only
           // printed, and the tree keeps its partial changes.
           e.printStackTrace();
        }

        return returnNewNode;
    }


/**
 * Supports processing radio nodes in a form. This method is responsible
 * for creating a CHOICE node for a series of adjacent INPUT elements
 * which have the TYPE and NAME of startNode.
 * Each such node may be followed by line breaks (BR) and then a node; a
 * text node there becomes the content of its choice, otherwise the VALUE
 * is used.  Following text is added to the content up to the first BR.
 * The INPUT marked CHECKED supplies the default value.
 *
 * @param choiceWrapper receives the generated CHOICE element
 *
 * @return Returns the child of the FORM holding the first node after the
 * radio nodes, or null
 */
 
        Node processRadioNodes(DeckState deckState, Element startNode, String startName, Vector formTypes,
            ElementWrapper choiceWrapper) {
            // Stays null unless the group ends at another form control; it then holds the form
            // child containing that control.
            Node returnNode = null;
            boolean foundNode = false;
            String defaultValue;
            Document doc = startNode.getOwnerDocument();

            // Later radios must match this TYPE and the NAME exactly, case included, e.g.
            // TYPE=RADIO does not join a group started by TYPE=radio.
            String inputType = startNode.getAttribute("TYPE");
            Node currentNode = startNode;
            Node ancestor;
            boolean continueProcessing = true;
            defaultValue = null;
            boolean breakSeen;
            Vector contents = null;
            Vector choiceNameValues = new Vector();
            Vector choiceContent = new Vector();

            Node tempNode;
            Node nextNode;

            boolean textNode;
            String inputValue;
            short nodeType2;
            Node inputParent;
            while (continueProcessing) {
                // currentNode is null when nothing follows the consumed nodes, which ends the run.
                if (currentNode != null) {
                    tempNode = currentNode;
                    // Climbs to the child of the nearest element named FORM in any case.
                    // currentNode must have such an ancestor, or the climb throws
                    // NullPointerException at the root.
                    while (!(tempNode.getParentNode().getNodeName().equalsIgnoreCase("FORM"))) {
                        tempNode = tempNode.getParentNode();
                    }
                    ancestor = tempNode;
                    // A node not of formTypes ends the group with returnNode still null, so mutate
                    // stops scanning the form there.
                    if (DOMUtilities.isNodeOfTypes(currentNode, formTypes)) {
                        if (currentNode.getNodeName().equalsIgnoreCase("INPUT")) {
                            startNode = (Element)currentNode;
                            inputParent = startNode.getParentNode();
                            if (startNode.getAttribute("TYPE").equals(inputType)
                                && startNode.getAttribute("NAME").equals(startName)) {

                                contents = null;
                                foundNode = true;
                                // Each matching radio adds its VALUE and exactly one contents
                                // vector, keeping both vectors the same length for generateChoice.
                                inputValue = startNode.getAttribute("VALUE");
                                choiceNameValues.addElement(inputValue);
                                textNode = false;
                                nextNode = currentNode.getNextSibling();
                                if (nextNode != null) {
                                    // BRs right after the input are removed and discarded.
                                    while (nextNode != null
                                        && nextNode.getNodeName().equalsIgnoreCase("BR")) {
                                        tempNode = nextNode.getNextSibling();
                                        nextNode.getParentNode().removeChild(nextNode);
                                        nextNode = tempNode;
                                    }
                                    // The first node after them is detached whatever its type;
                                    // only a text or CDATA node is kept, as the label of this
                                    // choice.
                                    if (nextNode != null) {
                                        tempNode = nextNode.getNextSibling();
                                        nodeType2 = nextNode.getNodeType();
                                        if (nodeType2 == Node.TEXT_NODE || nodeType2 == Node.CDATA_SECTION_NODE) {
                                            contents = new Vector();
                                            choiceContent.addElement(contents);
                                            contents.addElement(nextNode);
                                            textNode = true;
                                        }
                                        nextNode.getParentNode().removeChild(nextNode);
                                        nextNode = tempNode;
                                    }
                                }
                                // Without a following text node the VALUE is shown, e.g. VALUE=red
                                // gives a choice displaying red.
                                if (!textNode) {
                                    // No text follows, so the value is shown instead
                                    contents = new Vector();
                                    choiceContent.addElement(contents);
                                    contents.addElement(doc.
                                        createTextNode(inputValue));                                
                                }
                                // The presence of CHECKED, with or without a value, marks the
                                // default; when several radios are checked, the last one wins.
                                if ((startNode.getAttributeNode("CHECKED")) != null) {
                                    defaultValue = inputValue;
                                }
                                // The radio is detached here, so the caller does not remove it.
                                inputParent.removeChild(startNode);
                                currentNode = null;
                                // pick up any text that goes with this choice, then
                                // advance to the next real node if present
                                breakSeen = false;
                                // Further text is appended to the label up to the first BR; later
                                // text and BRs are removed but not kept. The run ends at the first
                                // other node, which the next pass checks. Example: radio, "Red",
                                // BR, " x ", BR, radio gives label "Red", drops " x " and both
                                // BRs, then goes on to the second radio.
                                while (continueProcessing && currentNode == null
                                    && nextNode != null) {
                                    tempNode = nextNode.getNextSibling();
                                    nodeType2 = nextNode.getNodeType();
                                    if (nodeType2 == Node.TEXT_NODE || nodeType2 == Node.CDATA_SECTION_NODE
                                        || (nodeType2 == Node.ELEMENT_NODE
                                            && nextNode.getNodeName().equals("BR"))) {
                                        nextNode.getParentNode().removeChild(nextNode);
                                        if (contents != null && !breakSeen ) {
                                            if (nodeType2 == Node.ELEMENT_NODE) {
                                                breakSeen = true;
                                            } else {
                                                contents.addElement(nextNode);
                                            }
                                        }
                                        nextNode = tempNode;
                                    } else {
                                        currentNode = nextNode;
                                    }
                                }
                            } else {
                                // a different INPUT ends the radio nodes
                                continueProcessing = false;
                                returnNode = ancestor;
                            }
                        }  else {
                            // A SELECT or BR reached here also ends the group, returning the form
                            // child that holds it.
                            continueProcessing = false;
                            returnNode = ancestor;
                        }
                    } else {
                        continueProcessing = false;
                    }
                } else {
                    continueProcessing = false;
                }
            }
            if (foundNode) {
                // The CHOICE title is a single space, and the CHECKED value, if any, is its
                // default.
                choiceWrapper.setElement(generateChoice(deckState, startName, defaultValue, " ", 
                    choiceNameValues, choiceContent, doc));
            } else {
                ras.trcLog().trace(8L, this, "processRadioNodes",
                    "Unable to determine how to generate CHOICE element for: " + DOMUtilities.dumpNode(startNode));
            }
            return returnNode;
        }






    /**
     * Converts a SELECT node into a CHOICE element with one CE for each OPTION
     * that has text.  OPTGROUP elements are replaced by their children.
     * @return the CHOICE element, or null if no options could be used
     */      
    Element processSelectNode(Node selectNode, DeckState deckState) {
        String optionName;
        String optionText;
        Element newElement = null;
        String defaultText = null;
        Vector contentNodes;
        Document doc = null;
    
        if (selectNode != null) {
            doc = selectNode.getOwnerDocument();
            Element select = (Element)selectNode;
            // MULTIPLE is detected by the attribute's presence, traced and removed, and the SELECT
            // is then handled as a single choice.
            String multipleText = select.getAttributeNode("MULTIPLE") != null ? "TRUE" : null;
            if (multipleText != null) {
                ras.trcLog().trace(16L, this, "processSelectNode",
                    "Cannot support multiple select.  Multiple ignored on node: " + DOMUtilities.dumpNode(selectNode));
                select.removeAttribute("MULTIPLE");
            }

            // An absent NAME gives an empty string, and so an empty KEY through AttrName.
            String selectName = select.getAttribute("NAME");
            Vector choiceNameValues = new Vector();
            Vector choiceContent = new Vector();
            Node tempNode = selectNode.getFirstChild();
            Node nextNode;
            while (tempNode != null) {
                nextNode = tempNode.getNextSibling();
                // For an OPTGROUP, scanning resumes at the node moveChildrenInPlaceOf returns, so
                // that node is examined next. A null result continues with the old next sibling.
                if (tempNode.getNodeName().equals("OPTGROUP")) {
                    Node replacement = moveChildrenInPlaceOf(tempNode);
                    if (replacement != null) {
                        nextNode = replacement;
                    }
                } else if (tempNode.getNodeName().equals("OPTION")) {
                    optionText = null;
                    Node tempNode2 = tempNode.getFirstChild();
                    if (tempNode2 != null) {
                        // Leading BR children of an OPTION are skipped; the first other child must
                        // be a text node, or the option is dropped.
                        while (tempNode2 != null
                            && tempNode2.getNodeName().equalsIgnoreCase("BR")) {
                            tempNode2 = tempNode2.getNextSibling();                        
                        }
                        if (tempNode2 != null && isTextNode(tempNode2)) {
                            optionText = ((CharacterData)tempNode2).getData();
                            // only the first line of the text is used
                            int cr = optionText.indexOf('\n');
                            // Only a line break after the first character cuts the text.
                            // "Red\r\nDark" is cut to "Red\r" at the newline and then to "Red" at
                            // the carriage return, while text starting with a newline is kept
                            // whole. The text is not trimmed.
                            if (cr > 0) {
                                optionText = optionText.substring(0, cr);
                            }
                            cr = optionText.indexOf('\r');
                            if (cr > 0) {
                                optionText = optionText.substring(0, cr);
                            }
                        }
                    }
                    if (optionText != null) {
                        // A blank VALUE falls back to the option text, e.g. an OPTION showing Blue
                        // with no VALUE gets the value Blue.
                        optionName = ((Element)tempNode).getAttribute("VALUE");
                        if (optionName.trim().length() == 0) {
                            optionName = optionText;
                        }
                        // The first usable option becomes the default; SELECTED is not consulted.
                        if (defaultText == null) {
                            defaultText = optionName;
                        }
                        choiceNameValues.addElement(optionName);
                        contentNodes = new Vector();
                        choiceContent.addElement(contentNodes);
                        contentNodes.addElement(doc.createTextNode(optionText));
                    }
                }
                tempNode = nextNode;
            }
            // With no usable option, no CHOICE is built and null is returned; mutate then only
            // removes the SELECT.
            if (choiceContent.size() > 0) {
                newElement = generateChoice(deckState, selectName, defaultText, " ",
                    choiceNameValues, choiceContent, selectNode.getOwnerDocument());
            } else {
                ras.trcLog().trace(8L, this, "processSelectNode",
                    "Unable to determine how to generate options for select node: "+DOMUtilities.dumpNode(selectNode));
            }
        }
        return newElement;
    }


    /**
     * Replaces every child element of startNode that is not of one of keepTypes
     * by its children.  A BR is put before the content of LEGEND, TABLE and TR
     * elements unless one is already there.  Kept BR elements are deferred.
     */
    public void removeElementsNotOfTypes(Node startNode, Vector keepTypes, MutatorContext context) {
        Document doc = startNode.getOwnerDocument();
        Node nextNode;
        String upperName;
        Node tempNode;
        Node prevNode;
        // Only children of startNode are scanned, together with whatever moveChildrenInPlaceOf
        // hands back as the next node to examine.
        Node childNode = startNode.getFirstChild();
        while (childNode != null) {
            nextNode = childNode.getNextSibling();
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                // The name is captured before the element is replaced, since childNode is
                // reassigned below.
                upperName = childNode.getNodeName().toUpperCase();
                if (!inVector(childNode, keepTypes)) {
                    // When a node comes back, the loop continues with it instead of nextNode, so
                    // it is examined in turn.
                    childNode = moveChildrenInPlaceOf(childNode);
                    if (childNode != null) {
                        // Example: for text "Name:" followed by a TABLE, a BR goes between "Name:"
                        // and the node returned for the TABLE. No BR is added when one already
                        // precedes that node.
                        if (upperName.equals("LEGEND")
                            || upperName.equals("TABLE")
                            || upperName.equals("TR")) {
                            prevNode = childNode.getPreviousSibling();
                            if (prevNode == null || !prevNode.getNodeName().equalsIgnoreCase("BR")) {
                                tempNode = doc.createElement("BR");
                                childNode.getParentNode().insertBefore(tempNode, childNode);
                            }
                        }
                    } else {
                        childNode = nextNode;
                    }
                } else { // in vector is processed later
                    if (upperName.equalsIgnoreCase("BR")) {
                        // A kept BR is handed to defer together with the context; INPUT and SELECT
                        // stay for mutate to convert.
                        defer(childNode, context);
                    }
                    childNode = nextNode;
                }
            } else {
                // Text and other non-element nodes are left as they are.
                childNode = nextNode;
            }
        }
    }
}
