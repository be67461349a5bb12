/*
 * ShiftSession is the SHIFT variant of AbstractSession and ties one terminal and one agreement to
 * a shift identifier. addTransaction checks that a transaction belongs to that terminal and
 * agreement. It then posts the total amount to the inherited credit or debit counters, or to their
 * reversal counterparts, and links the transaction back to this shift. Reversals of originals that
 * were not approved are linked but not counted.
 */
package com.obvoza.transaction.model;

import java.util.Objects;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@DiscriminatorValue("SHIFT")
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class ShiftSession extends AbstractSession {
    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Terminal terminal;

    @ManyToOne
    private Agreement agreement;

    private String shiftId;
    private int hostSessionId;

    /**
     * JPA uses this no-argument constructor, which leaves every field null or zero.
     */
    public ShiftSession() {
    }

    /**
     * The agreement must not be null, since the session copies its currency from the agreement.
     */
    public ShiftSession(Terminal terminal, Agreement agreement, String shiftId) {
        this.terminal = terminal;
        this.agreement = agreement;
        this.shiftId = shiftId;
        setCurrency(agreement.getCurrency());
    }

    @XmlElement
    public Terminal getTerminal() {
        return terminal;
    }

    @XmlElement
    public Agreement getAgreement() {
        return agreement;
    }

    @XmlElement
    public String getShiftId() {
        return shiftId;
    }

    /**
     * Objects.equals treats two null keys as a match, so unsaved terminals or agreements pass
     * these checks. A mismatch throws AssertionError before anything is linked or counted.
     */
    public void addTransaction(PosTransaction tx) {
        if (!Objects.equals(tx.getTerminal().getTerminalPK(), terminal.getTerminalPK())) {
            throw new AssertionError("Mismatching terminals for ShiftSession");
        }
        if (!Objects.equals(tx.getAgreement().getAgreementPK(), agreement.getAgreementPK())) {
            throw new AssertionError("Mismatching agreements for ShiftSession");
        }
        // If reversal, look at the original.
        if (tx.isReversal()) {
            PosTransaction orgTx = tx.getLinkedTx();
            if (!orgTx.isApproved()) {
                // Don't add amount, since it wasn't debited/credited from the
                // counters
                tx.setShift(this);
                return;
            }
        }
        // For example, a reversal of an approved debit of 500 calls addDebitByReversal(500). A
        // transaction whose type is null, or neither credit nor debit, changes no counter but is
        // still linked below.
        long amount = tx.getTotalAmount();
        if (tx.isReversal()) {
            if (tx.getTransactionType() != null && tx.getTransactionType().isCredit()) {
                addCreditByReversal(amount);
            } else if (tx.getTransactionType() != null && tx.getTransactionType().isDebit()) {
                addDebitByReversal(amount);
            }
        } else {
            if (tx.getTransactionType() != null && tx.getTransactionType().isCredit()) {
                addCredit(amount);
            } else if (tx.getTransactionType() != null && tx.getTransactionType().isDebit()) {
                addDebit(amount);
            }
        }
        tx.setShift(this);
    }

    @XmlElement
    public int getHostSessionId() {
        return hostSessionId;
    }

    public void setHostSessionId(int hostSessionId) {
        this.hostSessionId = hostSessionId;
    }

}
