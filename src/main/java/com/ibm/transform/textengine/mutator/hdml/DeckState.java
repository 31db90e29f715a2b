/*
 * Numbers the cards of a deck by joining the fixed WTPCRD prefix to a counter that starts at 0.
 * lastCardId gives WTPCRD0 before any advance, nextCardId increments first so its first call gives
 * WTPCRD1, and peekAtNextCardId shows that next id without advancing.
 */
package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.wbi.TransProxyRASDirector;

/**
 * A data holder for information we need to know as we generate a deck.
 */
public class DeckState {
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
                    private static final String CardIdPreamble = "WTPCRD";
    private int cardIndex = 0;
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    String generateCardId(String prefix, int id) {
        return new String(prefix + id);
    }

    public String lastCardId() {
        return generateCardId(CardIdPreamble, cardIndex);
    }

    public String nextCardId() {
        cardIndex += 1;
        return generateCardId(CardIdPreamble, cardIndex);
    }
    
    public String peekAtNextCardId() {
        return generateCardId(CardIdPreamble, cardIndex+1);
    }
}
