/*
 * Sorts POS transactions by server time, newest first.
 */
package com.obvoza.transaction.model.util;

import com.obvoza.transaction.model.PosTransaction;

import java.util.Comparator;

public class PosTxComparator implements Comparator<PosTransaction> {
    public int compare(PosTransaction t1, PosTransaction t2) {
        if (t1.getServerTime().before(t2.getServerTime())) {
            // An earlier t1 ranks after t2, which reverses the natural order; equal times give 0.
            return 1;
        } else if (t2.getServerTime().before(t1.getServerTime())) {
            return -1;
        } else {
            return 0;
        }
    }
}
