/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import java.util.HashMap;
import java.util.Map;

/**
 * A transaction's rules (the facts MEG conditions test) and its transaction data.
 */
public class RequestInfo {

   private final Map rules = new HashMap();
   private final Map transactionData = new HashMap();

   public String getRule(String key) {
      return (String) rules.get(key);
   }

   public void setExtraRuleKey(String key, String value) {
      rules.put(key, value);
   }

   public Object getTransactionData(String key) {
      return transactionData.get(key);
   }

   public void setTransactionData(String key, Object value) {
      transactionData.put(key, value);
   }
}
