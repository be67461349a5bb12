/*
 * JAXB root element that carries a list of card types.
 */
package com.obvoza.transaction.type;

import com.obvoza.transaction.model.CardTypeNew;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CreateBin implements Serializable {

    private static final long serialVersionUID = 1L;
    public List<CardTypeNew> cardTypes;

    /**
     * The element name defaults to the property name cardTypes, and unmarshalling fills the list
     * through setCardTypes.
     */
    @XmlElement
    public List<CardTypeNew> getCardTypes() {
        return cardTypes;
    }

    public void setCardTypes(List<CardTypeNew> cardTypes) {
        this.cardTypes = cardTypes;
    }
}
