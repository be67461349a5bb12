package com.obvoza.transaction.model;

import java.io.Serializable;

/**
 * Holds encrypted data in one of two shapes: control info plus encrypted key, or key name plus
 * initialization vector and random data. keyInfo is used in both shapes.
 */
public class SecurityInfo implements Serializable {

    private static final long serialVersionUID = 2L;

    /**
     * Arrays are stored and returned as given, not copied, so the caller and this object share
     * them.
     */
    private byte[] controlInfo;
    private byte[] keyInfo;
    private byte[] data;
    private String keyName;
    private byte[] randomData;

    public SecurityInfo() {

    }

    /**
     * use this constructor if you have encrypted PAN data with an accompanying Key Control Information and an Encrypted Pin Key.
     *
     * @param controlInfo - the key control information
     * @param keyInfo     - the encrypted PIN encryption key
     * @param data        - the encrypted data
     */
    public SecurityInfo(byte[] controlInfo, byte[] keyInfo, byte[] data) {
        this.controlInfo = controlInfo;
        this.keyInfo = keyInfo;
        this.data = data;
    }

    /**
     * use this constructor if you have encrypted PAN data with key name and initialization vector fields.
     *
     * @param keyName    - unique key name
     * @param keyInfo    - initialization vector
     * @param randomData - random data used for (optional) on site key generation
     * @param data       - the enciphered data
     */
    public SecurityInfo(String keyName, byte[] keyInfo, byte[] randomData, byte[] data) {
        this.keyName = keyName;
        this.keyInfo = keyInfo;
        this.randomData = randomData;
        this.data = data;
    }

    /**
     * @return the key control information
     */
    public byte[] getControlInfo() {
        return controlInfo;
    }

    /**
     * @return : either the encrypted PIN encryption key, or the Initialization Vector
     */
    public byte[] getKeyInfo() {
        return keyInfo;
    }

    /**
     * @return the data as a byte array
     */
    public byte[] getData() {
        return data;
    }

    /**
     * @param data byte array
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * @param keyInfo byte array
     */
    public void setKeyInfo(byte[] keyInfo) {
        this.keyInfo = keyInfo;
    }

    /**
     * @param controlInfo byte array
     */
    public void setControlInfo(byte[] controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * @return the key name
     */
    public String getKeyName() {
        return keyName;
    }

    /**
     * @param keyName the key name
     */
    public void setKeyName(final String keyName) {
        this.keyName = keyName;
    }

    /**
     * @param randomData byte array
     */
    public void setRandomData(final byte[] randomData) {
        this.randomData = randomData;
    }

    /**
     * @return the random data used for key generation
     */
    public byte[] getRandomData() {
        return randomData;
    }

    /**
     * @return true if both keyName and randomData are set
     */
    public boolean isZkaKey() {
        // Only the second constructor can make this true, and only when randomData is not null.
        return keyName != null && randomData != null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // controlInfo and keyInfo print through the array's default toString, so the output shows
        // the type and identity hash, never the bytes. data and randomData show only their length.
        sb.append("SecurityInfo{controlInfo=").append(controlInfo);
        sb.append(", keyInfo=").append(keyInfo);
        sb.append(", data=");
        if (data != null) {
            sb.append("byte[").append(data.length).append("]");
        } else {
            sb.append("null");
        }
        sb.append(", keyName=").append(keyName);
        sb.append(", randomData=");
        if (randomData != null) {
            sb.append("byte[").append(randomData.length).append("]");
        } else {
            sb.append("null");
        }
        sb.append("}");
        return sb.toString();
    }
}
