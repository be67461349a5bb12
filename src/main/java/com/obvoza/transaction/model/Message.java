/*
 * Persists one raw message as a JPA entity: its bytes, creation time, two flags, and many-to-one
 * links to the transaction, handler and processor it belongs to, so several messages can share
 * those rows. The name getters read through the links without callers null-checking them. Because
 * @Id sits on a field, the provider reads and writes fields directly, not through these accessors.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * XmlAccessType.NONE binds only members explicitly annotated for JAXB, and no field or getter here
 * carries such an annotation.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Message implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * The provider assigns the key on persist, so it stays null on a new Message until then.
     */
    @Id
    @GeneratedValue
    private Long               messagepk;

    /**
     * Set when the object is constructed and has no setter; for loaded rows the provider
     * overwrites it with the stored value.
     */
    private Date               createTime = new Date();

    @Lob
    private byte[]             data;

    private boolean            request;

    private boolean            incoming;

    /**
     * Persist, merge, refresh and detach on a Message are applied to the referenced transaction,
     * handler and processor as well. Remove is not, since other messages may share them.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private PosTransaction     transaction;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private MessageHandler     messageHandler;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    private TransactionProcessor transactionProcessor;

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    /**
     * Returns null instead of throwing when no handler is linked; getTransactionProcessorName does
     * the same for the processor.
     */
    public String getMessageHandlerName() {
        if (messageHandler != null)
            return messageHandler.getName();
        return null;
    }

    public TransactionProcessor getTransactionProcessor() {
        return transactionProcessor;
    }

    public String getTransactionProcessorName() {
        if (transactionProcessor != null)
            return transactionProcessor.getName();
        return null;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setTransactionProcessor(TransactionProcessor transactionProcessor) {
        this.transactionProcessor = transactionProcessor;
    }

    public PosTransaction getTransaction() {
        return transaction;
    }

    public void setTransaction(PosTransaction transaction) {
        this.transaction = transaction;
    }

    public Long getMessagePK() {
        return messagepk;
    }

    public void setMessagePK(Long messagePK) {
        this.messagepk = messagePK;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored array itself, so changing it alters this message's payload.
     */
    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

}
