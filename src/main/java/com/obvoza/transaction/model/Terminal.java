package com.obvoza.transaction.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Type;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Terminal implements Serializable {

    /**
     * Each code kind hashes with its own salt, so a code made for one kind does not match another
     * for the same PED and date.
     */
    private static final String TRANSACTION_LOCK_CODE_SALT = "TRANSACTION_LOCK_CODE_SALT_PLACEHOLDER";
    private static final String FULL_LOCK_CODE_SALT = "FULL_LOCK_CODE_SALT_PLACEHOLDER";
    private static final String SUPPORT_CODE_SALT = "SUPPORT_CODE_SALT_PLACEHOLDER";
    private static final String SUPPORT_CODE_SALT2 = "SUPPORT_CODE_SALT2_PLACEHOLDER";
    public static final int TERMINAL_TYPE_IPT = 0;
    public static final int TERMINAL_TYPE_OPT = 1;
    @Deprecated
    public static final int TERMINAL_TYPE_WEB = 2;
    /**
     * Shares the value 2 with the deprecated TERMINAL_TYPE_WEB, so a stored type of 2 reads as
     * both constants.
     */
    public static final int TERMINAL_TYPE_ADMIN = 2;
    public static final int TERMINAL_TYPE_ECOMMERCE = 3;
    public static final int TERMINAL_TYPE_MPOS = 4;
    /**
     * Defaults copied into each new terminal's limit fields; the setters change them per terminal.
     */
    private static final long MAX_ACCUMULATED_AMOUNT = 100000000l;
    private static final int MAX_NUMBER_OF_TRANSACTIONS = 20000;
    private static final int MAX_NUMBER_OF_MAG_TRANSACTIONS = 10000;
    static final long serialVersionUID = 1;
    @Id
    @GeneratedValue
    private Long terminalpk;
    private long terminalId;
    private String terminalName;
    private Integer pedId;
    @ManyToOne
    private Merchant merchant;
    /**
     * Cascade ALL: persisting, merging or removing a terminal does the same to its configuration.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private TerminalConfiguration configuration;
    private String installationPassword;
    private String keyAlgorithm;
    private String keyData;
    private String clientLocalKeyData;
    private Date installationDate = null;
    private int terminalVersion;
    private Date modelLoadTime = null;
    private Date modelChangeTime = null;
    private boolean enabled = true;
    private long terminalType;
    /**
     * Mapped through the named custom Hibernate type; new terminals start as ATTENDED.
     */
    @Type(type = "com.obvoza.transaction.model.hibernate.DeviceAttendanceLevelType")
    private DeviceAttendanceLevel deviceAttendance = DeviceAttendanceLevel.ATTENDED;
    @OneToMany(mappedBy = "terminal", cascade = CascadeType.ALL)
    private Set<TerminalHostState> terminalHostStates;
    private boolean hasTerminalRequests = false;
    /**
     * Stored in column automatic_terminal_update_2; new terminals start as INHERITED.
     */
    @Column(name = "automatic_terminal_update_2")
    private AutomaticTerminalUpdate automaticTerminalUpdate = AutomaticTerminalUpdate.INHERITED;
    @OneToMany(mappedBy = "terminal", cascade = CascadeType.ALL)
    private List<TerminalAgreement> terminalAgreements;
    /**
     * The Ped side owns this link (mappedBy), so setPed alone does not change what is stored.
     */
    @OneToOne(mappedBy = "terminal")
    private Ped ped;
    private long maxAccumulatedAmount = MAX_ACCUMULATED_AMOUNT;
    private int maxNumberOfTransactions = MAX_NUMBER_OF_TRANSACTIONS;
    private int maxNumberOfMagTransactions = MAX_NUMBER_OF_MAG_TRANSACTIONS;
    /**
     * Transient: never persisted, and null until the matching generate method runs on this
     * instance.
     */
    @Transient
    private String tempLockCode;
    @Transient
    private String supportCode;

    /**
     * Selects which salt generateTempLockCode hashes; a new constant needs its own case there or
     * the code comes out null.
     */
    public enum LockType {

        TRANSACTION_LOCK, FULL_LOCK
    }

    @XmlElement
    public Long getTerminalPK() {
        return terminalpk;
    }

    /**
     * Gives "<merchantId>-<terminalId>", or "noMerchant-<terminalId>" when no merchant is set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.getMerchant() != null) {
            sb.append(this.getMerchant().getMerchantId());
        } else {
            sb.append("noMerchant");
        }
        sb.append("-").append(this.getTerminalId());
        return sb.toString();
    }

    /**
     * Gets the terminalID
     *
     * @return terminalID
     */
    @XmlElement
    public long getTerminalId() {
        return this.terminalId;
    }

    /**
     * Sets the terminalID
     *
     * @param terminalId terminalID to set
     */
    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public List<TerminalAgreement> getTerminalAgreements() {
        return terminalAgreements;
    }

    public void setTerminalAgreements(List<TerminalAgreement> terminalAgreements) {
        this.terminalAgreements = terminalAgreements;
    }

    /**
     * Creates the list on first use and sets the back-reference, because TerminalAgreement owns
     * the mappedBy link; without setTerminal the agreement would be stored without its terminal.
     */
    public void addTerminalAgreement(TerminalAgreement terminalAgreement) {
        if (this.terminalAgreements == null) {
            this.terminalAgreements = new ArrayList<TerminalAgreement>();
        }
        this.terminalAgreements.add(terminalAgreement);
        terminalAgreement.setTerminal(this);
    }

    /**
     * @return the terminalName
     */
    @XmlElement
    public String getTerminalName() {
        return terminalName;
    }

    /**
     * @param terminalName the terminalName to set
     */
    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    /**
     * Gets the merchant
     *
     * @return merchant
     */
    @XmlElement
    public Merchant getMerchant() {
        return merchant;
    }

    /**
     * Sets the merchant
     *
     * @param merchant merchant to set
     */
    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    /**
     * @return the configuration
     */
    @XmlElement
    public TerminalConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * @param terminalConfiguration the configuration to set
     */
    public void setConfiguration(TerminalConfiguration terminalConfiguration) {
        this.configuration = terminalConfiguration;
        // Stamps the change time so isCurrentModel reports the terminal as out of date until the
        // next setModelLoaded.
        setModelChanged();
    }

    @XmlElement
    public String getInstallationPassword() {
        return installationPassword;
    }

    public void setInstallationPassword(String installationPassword) {
        this.installationPassword = installationPassword;
    }

    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    public void setKeyAlgorithm(String keyAlgorithm) {
        this.keyAlgorithm = keyAlgorithm;
    }

    public String getPppCommunicationKeyData() {
        return keyData;
    }

    public void setPppCommunicationKeyData(String keyData) {
        this.keyData = keyData;
    }

    public boolean isPppCommunicationKeyLoaded() {
        return hasPppCommunicationKey();
    }

    /**
     * Answers if the Terminal has a ppp-communication key
     *
     * @return
     */
    public boolean hasPppCommunicationKey() {
        return keyData != null;
    }

    /**
     * After this, hasPppCommunicationKey, isPppCommunicationKeyLoaded and isKeyLoaded all report
     * false.
     */
    public void resetPppCommunicationKey() {
        keyData = null;
    }

    public String getClientLocalKeyData() {
        return clientLocalKeyData;
    }

    /**
     * Write-once: a call after a non-null value is set throws IllegalStateException, even with the
     * same value. While still null it may be set again.
     */
    public void setClientLocalKeyData(String keyData) {
        if (this.clientLocalKeyData != null) {
            throw new IllegalStateException("Cannot modify existing clientLocalKeyData");
        }
        this.clientLocalKeyData = keyData;
    }

    /**
     * @deprecated Answers if the Terminal has a ppp-communication key. Recomended
     *             to use <code>hasPppCommunicationKey</code> instead.
     *
     * @return
     */
    @Deprecated
    public boolean isKeyLoaded() {
        return isPppCommunicationKeyLoaded();
    }

    /**
     * @return the installationDate
     */
    @XmlElement
    public Date getInstallationDate() {
        return installationDate;
    }

    /**
     * @param installationDate the installationDate to set
     */
    public void setInstallationDate(Date installationDate) {
        this.installationDate = installationDate;
    }

    /**
     * Reading converts an old-scheme value in the field itself, not only in the returned value.
     */
    public int getTerminalVersion() {
        updateTerminalVersion();
        return terminalVersion;
    }

    private void setTerminalVersion(int terminalVersion) {
        this.terminalVersion = terminalVersion;
    }

    @XmlElement
    public String getTerminalVersionString() {
        return createTerminalVersionString(getTerminalVersion());
    }

    /**
     * Stores the encoded form: malformed text stores -1, null or empty stores 0.
     */
    public void setTerminalVersionString(String ver) {
        setTerminalVersion(parseTerminalVersionString(ver));
    }

    @XmlElement
    public long getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(long terminalType) {
        this.terminalType = terminalType;
    }

    public DeviceAttendanceLevel getDeviceAttendance() {
        return deviceAttendance;
    }

    public void setDeviceAttendance(DeviceAttendanceLevel deviceAttendance) {
        this.deviceAttendance = deviceAttendance;
    }

    @XmlElement
    public Date getModelChangeTime() {
        return modelChangeTime;
    }

    private void setModelChanged() {
        modelChangeTime = new Date();
    }

    @XmlElement
    public Date getModelLoadTime() {
        return modelLoadTime;
    }

    public void setModelLoaded() {
        modelLoadTime = new Date();
    }

    /**
     * Answers if the configuration info in the terminal is up to date
     *
     * @return
     */
    public boolean isCurrentModel() {
        // Never loaded gives false; loaded and never changed gives true; otherwise the load must
        // be strictly later, so equal milliseconds count as out of date.
        boolean bRet = true;
        if (modelLoadTime == null) {
            bRet = false;
        } else if (modelChangeTime == null) {
            bRet = true;
        } else {
            bRet = modelLoadTime.getTime() > modelChangeTime.getTime();
        }
        return bRet;
    }

    @XmlElement
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Set<TerminalHostState> getTerminalHostStates() {
        return terminalHostStates;
    }

    public void setTerminalHostStates(Set<TerminalHostState> terminalHostStates) {
        this.terminalHostStates = terminalHostStates;
    }

    /**
     * Linear scan returning the first state whose host equals the argument; null when there are no
     * states or none match.
     */
    public TerminalHostState getTerminalHostState(Host host) {
        TerminalHostState terminalHostState = null;
        if (terminalHostStates == null) {
            return null;
        }
        for (TerminalHostState thisTerminalHostState : terminalHostStates) {
            if (thisTerminalHostState.getHost().equals(host)) {
                terminalHostState = thisTerminalHostState;
                break;
            }
        }
        return terminalHostState;
    }

    public void addTerminalHostState(TerminalHostState terminalHostState) {
        if (terminalHostStates == null) {
            terminalHostStates = new HashSet<TerminalHostState>();
        }
        // TerminalHostState owns the mappedBy link, so the back-reference is what gets stored. The
        // set is created on first use. The link is set first, as the state's hash depends on it.
        terminalHostState.setTerminal(this);
        terminalHostStates.add(terminalHostState);
    }

    public void setHasTerminalRequests(boolean hasTerminalRequests) {
        this.hasTerminalRequests = hasTerminalRequests;
    }

    @XmlElement
    public boolean getHasTerminalRequests() {
        return hasTerminalRequests;
    }

    /**
     * Get the automatic terminal update setting.
     *
     * @return Automatic terminal update setting.
     */
    @XmlElement
    public AutomaticTerminalUpdate getAutomaticTerminalUpdate() {
        return automaticTerminalUpdate;
    }

    /**
     * Set the automatic terminal update setting.
     *
     * @param state Automatic terminal update setting.
     */
    public void setAutomaticTerminalUpdate(AutomaticTerminalUpdate state) {
        this.automaticTerminalUpdate = state;
    }

    void updateTerminalVersion() {
        if (terminalVersion <= 0) {
            return; // we don't have a version
        }
        if (terminalVersion >= 0x01000000) {
            // We have a new version scheme
            return;
        }
        // Handle conversion from old scheme (1.0.0.0 rev xx) to new scheme (xx/2
        // with 1 bit for Release Candidate flag)
        this.terminalVersion = ((terminalVersion & 0x007fffff) << 8) | 1;
    }

    /**
     * Converts a stringified version (e.g "1.2.3.4", "1.2.3.20 RC") into an integer
     * representation/encoding.
     *
     * @param version - i.e. "1.2.3.4", "1.2.3.20 RC"
     * @return the encoded terminal version
     */
    public static int parseTerminalVersionString(final String version) {

        // Default value for empty string:s
        if (version == null || version.isEmpty()) {
            // 0 is shown as "N/A" by createTerminalVersionString; every malformed input below
            // gives -1, shown as "INVALID".
            return 0;
        }

        int p = 0; // read cursor
        int s = 0; // start
        int e = 0; // end
        int major;
        int minor;
        int release;
        int patch = 0;
        boolean releaseCandidate = false;

        // Read "VV.vv."
        // major
        if (!Character.isDigit(version.charAt(p))) {
            // The first character must be a digit; the string is non-empty here.
            return -1;
        }
        s = p;
        while (p < version.length() && Character.isDigit(version.charAt(p)))
            p++;
        e = p;
        // Major and minor must each be followed by a dot, so "1" and "1.2" return -1.
        if (p >= version.length() || version.charAt(p++) != '.') {
            return -1;
        }
        // Fields are clamped to their bit widths rather than rejected: major 127, minor and
        // release 255, patch 127. Example: "300.1.1" keeps major 127.
        major = new BigInteger(version.substring(s, e)).min(BigInteger.valueOf(127)).intValue();

        // An encoded value with major 0 would fall below 0x01000000 and be read as the old scheme.
        if (major == 0) {
            /*
             * Version should never have major revision equal to 0 Return -1 when input is
             * invalid
             */
            return -1;
        }
        // minor
        s = p;
        while (p < version.length() && Character.isDigit(version.charAt(p)))
            p++;
        e = p;
        if (s == e || p >= version.length() || version.charAt(p++) != '.') {
            return -1;
        }
        minor = new BigInteger(version.substring(s, e)).min(BigInteger.valueOf(255)).intValue();

        // release
        s = p;
        while (p < version.length() && Character.isDigit(version.charAt(p)))
            p++;
        e = p;
        // Release may end the string; with no fourth field the patch stays 0 and the version is
        // final. An empty minor or release field, as in "1..3" or "1.2.", returns -1.
        if (s == e) {
            return -1;
        }
        release = new BigInteger(version.substring(s, e)).min(BigInteger.valueOf(255)).intValue();

        // read ".NN"
        boolean read = false;
        // "1.2.3 RC" has no patch field, so its suffix is never read and it encodes as final.
        if (p >= version.length() || version.charAt(p++) != '.') {
            // we don't have patch levels
            releaseCandidate = false;
        } else {
            s = p;
            while (p < version.length() && Character.isDigit(version.charAt(p)))
                p++;
            e = p;
            // A trailing dot with no digits, as in "1.2.3.", marks a release candidate.
            if (s == e) {
                releaseCandidate = true;
            } else {
                patch = new BigInteger(version.substring(s, e)).min(BigInteger.valueOf(127)).intValue();
                // A second dot after the patch, as in "1.2.3.4.5", also marks a release candidate;
                // the rest is ignored.
                if (p < version.length()) {
                    if (version.charAt(p) == '.') {
                        releaseCandidate = true;
                    } else {
                        // Any other character after the patch: skip whitespace, then look for the
                        // suffix.
                        read = true;
                        while (p < version.length() && Character.isWhitespace(version.charAt(p))) {
                            p++;
                        }

                    }
                }
            }
        }
        if (read && p < version.length() - 1) {
            releaseCandidate = (Character.toLowerCase(version.charAt(p++)) == 'r' && Character.toLowerCase(version.charAt(p++)) == 'c');
        }

        return (((major << 24) & 0x7f000000) | ((minor << 16) & 0x00ff0000) | ((release << 8) & 0x0000ff00)
                | ((patch << 1) & 0x000000fe) | (releaseCandidate ? 0 : 1));
    }

    /**
     * Creates a textual representation of the input version code on encoded form.
     * The verion describes the terminal firmware and The structure of the
     * information is specified below.
     * <p>
     * The version of the terminal consists of four numbers and a boolean value.
     * <p>
     * <ol>
     * <li value="1"><tt><i>major version</i></tt> [127 - 0]</li>
     * <li value="2"><tt><i>minor version</i></tt> [255 - 0]</li>
     * <li value="3"><tt><i>release version</i></tt> [255 - 0]</li>
     * <li value="4"><tt><i>build number</i></tt> [127 - 0]</li>
     * <li value="5"><tt><i>final/rc</i></tt> [true|false]</li>
     * </ol>
     * <p>
     * Note: 0 gives "N/A" and any negative value gives "INVALID".
     *
     * @param version numerical version that represents the terminal.
     * @return a human recognizable version of the input numerical version.
     */
    public static String createTerminalVersionString(final int version) {

        if (version == 0) {
            return "N/A";
        } else if (version < 0) {
            return "INVALID";
        }

        int v = version;

        // Handle conversion from old scheme (1.0.0.0 rev xx) to new scheme (xx/2
        // with 1 bit for Release Candidate flag)
        if (version < 0x01000000) {
            // Values below 0x01000000 are decoded after the same rewrite as updateTerminalVersion;
            // only the local copy changes.
            v = ((version & 0x007fffff) << 8) | 1;
        }

        StringBuilder sb = new StringBuilder(20);
        sb.append((v & 0x7f000000) >> 24).append('.');
        sb.append((v & 0x00ff0000) >> 16).append('.');
        sb.append((v & 0x0000ff00) >> 8).append('.');
        sb.append((v & 0x000000fe) >> 1);
        if ((v & 0x00000001) == 0) {
            sb.append(" RC");
        }

        return sb.toString();
    }

    /**
     * Equal when terminal id and merchant id both match, or both terminals lack a merchant; the
     * primary key and other fields are not compared.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            if (o instanceof Terminal) {
                return ((((Terminal) o).getTerminalId() == getTerminalId()) && Objects.equals(((Terminal) o).getMerchant(), getMerchant()));
            } else {
                return false;
            }
        }
    }

    /**
     * The terminal id alone, which equal terminals share.
     */
    @Override
    public int hashCode() {
        return (int) getTerminalId();
    }

    @XmlElement
    public long getMaxAccumulatedAmount() {
        return maxAccumulatedAmount;
    }

    public void setMaxAccumulatedAmount(long maxAccumulatedAmount) {
        this.maxAccumulatedAmount = maxAccumulatedAmount;
    }

    @XmlElement
    public int getMaxNumberOfTransactions() {
        return maxNumberOfTransactions;
    }

    public void setMaxNumberOfTransactions(int maxNumberOfTransactions) {
        this.maxNumberOfTransactions = maxNumberOfTransactions;
    }

    @XmlElement
    public int getMaxNumberOfMagTransactions() {
        return maxNumberOfMagTransactions;
    }

    public void setMaxNumberOfMagTransactions(int maxNumberOfMagTransactions) {
        this.maxNumberOfMagTransactions = maxNumberOfMagTransactions;
    }

    public void setPedId(Integer pedId) {
        this.pedId = pedId;
    }

    @XmlElement
    public Integer getPedId() {
        return pedId;
    }

    public final String getTempLockCode() {
        return tempLockCode;
    }

    public Ped getPed() {
        return ped;
    }

    public void setPed(Ped ped) {
        this.ped = ped;
    }

    /**
     * Generates a lock code, from lock type and date.
     *
     *
     * @param lockType Lock type.
     * @param date Date.
     */
    public final void generateTempLockCode(final LockType lockType, final Date date) {
        // The Date is read in the default time zone, so month and day follow the server's zone.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        generateTempLockCode(lockType, calendar);
    }

    /**
     * Generates a lock code, from lock type and date.
     *
     *
     * @param lockType Lock type.
     * @param calendar Calendar.
     */
    public final void generateTempLockCode(final LockType lockType, final Calendar calendar) {
        switch (lockType) {
            case FULL_LOCK:
                tempLockCode = getLockCode(calendar, FULL_LOCK_CODE_SALT, pedId);
                break;
            case TRANSACTION_LOCK:
                tempLockCode = getLockCode(calendar, TRANSACTION_LOCK_CODE_SALT, pedId);
                break;
            default:
                tempLockCode = null;
        }
    }

    /**
     * Generates a code from date.
     *
     * @param calendar Calendar.
     * @param codeSalt
     *
     * @return lock code, 6 digits.
     */
    private static String getLockCode(final Calendar calendar, final String codeSalt, final Integer serial) {
        // Without a PED id there is no code, and the caller gets null.
        if (serial == null) {
            return null;
        }
        Integer day = calendar.get(Calendar.DAY_OF_MONTH);
        Integer month = calendar.get(Calendar.MONTH) + 1;

        // Hashes salt, PED id, then month and day as two digits each. The year is not included, so
        // a date gives the same code every year. Example: PED 42 on 5 March hashes the salt
        // followed by "420305".
        String buffer = codeSalt + serial + String.format("%02d", month) + String.format("%02d", day);
        MessageDigest sha_1;
        try {
            sha_1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException nsae) {
            throw new RuntimeException(nsae);
        }
        String hash = byteToHex(sha_1.digest(buffer.getBytes()));

        // The first two hash bytes, each printed as three decimal digits from 000 to 255, give six
        // digits. Example: a hash starting "a105" gives "161005".
        return String.format("%03d%03d", Integer.parseInt(hash.substring(0, 2), 16), Integer.parseInt(hash.substring(2, 4), 16));
    }

    /**
     * Lowercase, two hex characters per byte, so a 20-byte SHA-1 digest becomes 40 characters and
     * byte n starts at index 2n.
     */
    private static String byteToHex(final byte[] hash) {
        Formatter formatter = new Formatter();
        for (byte b : hash) {
            formatter.format("%02x", b);
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }

    /**
     * Gets the supportCode
     *
     * @return supportCode
     */
    public String getSupportCode() {
        return supportCode;
    }

    /**
     * Generates a support code from the current date.
     */
    public final void generateSupportCode(String version) {
        // Uses the current date in the default time zone.
        Calendar calendar = new GregorianCalendar();
        supportCode = createSupportCode(version, calendar);
    }

    /**
     * version must not be null. Only "2" selects the second salt and adds the four-digit year; any
     * other value hashes month and day only, so that code repeats every year.
     */
    public static String createSupportCode(String version, Calendar cal) {
        Integer day = cal.get(Calendar.DATE);
        Integer month = cal.get(Calendar.MONTH) + 1;
        Integer year = cal.get(Calendar.YEAR);
        String buffer = (SUPPORT_CODE_SALT + String.format("%02d", month) + String.format("%02d", day));

        if (version.equals("2")) {
            buffer = (SUPPORT_CODE_SALT2 + String.format("%04d", year) + String.format("%02d", month) + String.format("%02d", day));
        }
        MessageDigest sha_1;

        try {
            sha_1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException nonExistentAlgorithmException) {
            throw new RuntimeException(nonExistentAlgorithmException);
        }
        String hash = byteToHex(sha_1.digest(buffer.getBytes()));
        // The first four hash bytes are reversed before parsing. Example: a hash starting
        // "12345678" reads as 0x78563412.
        Long code = Long.parseLong(hash.substring(6, 8) + hash.substring(4, 6) + hash.substring(2, 4) + hash.substring(0, 2), 16);
        // Keeps the low 19 bits, range 0 to 524287, so %06d always gives six digits. Example:
        // 0x78563412 becomes 0x63412, printed "406546".
        code &= 0x07ffff;
        return String.format("%06d", code);
    }
}
