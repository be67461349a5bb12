/*
 * Keeps a registry of currencies. Each one pairs an ISO-4217 alphabetic code, a numeric code and a
 * sub-division count, and callers can look one up by numeric code, by numeric string or by
 * alphabetic code. Every instance built through the three-argument constructor adds itself to a
 * shared static map keyed by numeric code, so the public constants fill the map as the class
 * initializes. A second registration of the same code is refused. Registration and lookups share
 * the class lock, and deserialization swaps each incoming object for the registered instance, so a
 * currency keeps one identity across serialization.
 */
package com.obvoza.transaction.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Details about a currency:
 * <ul>
 * <li>ISO-4217 alphabetic code, e.g. "SEK"</li>
 * <li>ISO-4217 numeric code, e.g. 752</li>
 * <li>Number of sub-divisions, e.g. "100" for Swedish Kronor (SEK)</li>
 * </ul>
 *
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public final class Currency implements Serializable
{
  /**
   * Shared registry keyed by numeric code. It must be declared above the constants because static
   * initializers run in textual order and each constant's constructor writes into it. Declared
   * below them, it would still be null when the first constant is built, and that constructor
   * would throw a NullPointerException. Every access shown here holds the Currency class lock.
   */
  private final static Map<Integer, Currency> repository = new HashMap<>();
  /**
   * The serialized form carries the three instance fields, which readResolve then checks against
   * the registry.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each constant is built during class initialization and registers itself, so the first call to
   * any static lookup finds the registry already filled. Sub-division is the number of minor units
   * per main unit: 100 for most entries, 1000 for BHD, KWD or TND, and 1 for JPY, KRW or CLP.
   */
  public final static Currency AED = new Currency("AED", 784, 100);
  public final static Currency AFN = new Currency("AFN", 971, 100);
  public final static Currency ALL = new Currency("ALL", 8, 100);
  public final static Currency AMD = new Currency("AMD", 51, 100);
  public final static Currency ANG = new Currency("ANG", 532, 100);
  public final static Currency AOA = new Currency("AOA", 973, 100);
  public final static Currency ARS = new Currency("ARS", 32, 100);
  public final static Currency AUD = new Currency("AUD", 36, 100);
  public final static Currency AWG = new Currency("AWG", 533, 100);
  public final static Currency AZN = new Currency("AZN", 944, 100);
  public final static Currency BAM = new Currency("BAM", 977, 100);
  public final static Currency BBD = new Currency("BBD", 52, 100);
  public final static Currency BDT = new Currency("BDT", 50, 100);
  public final static Currency BGN = new Currency("BGN", 975, 100);
  public final static Currency BHD = new Currency("BHD", 48, 1000);
  public final static Currency BIF = new Currency("BIF", 108, 1);
  public final static Currency BMD = new Currency("BMD", 60, 100);
  public final static Currency BND = new Currency("BND", 96, 100);
  public final static Currency BOB = new Currency("BOB", 68, 100);
  public final static Currency BOV = new Currency("BOV", 984, 100);
  public final static Currency BRL = new Currency("BRL", 986, 100);
  public final static Currency BSD = new Currency("BSD", 44, 100);
  public final static Currency BTN = new Currency("BTN", 64, 100);
  public final static Currency BWP = new Currency("BWP", 72, 100);
  public final static Currency BYR = new Currency("BYR", 974, 1);
  public final static Currency BZD = new Currency("BZD", 84, 100);
  public final static Currency CAD = new Currency("CAD", 124, 100);
  public final static Currency CDF = new Currency("CDF", 976, 100);
  public final static Currency CHE = new Currency("CHE", 947, 100);
  public final static Currency CHF = new Currency("CHF", 756, 100);
  public final static Currency CHW = new Currency("CHW", 948, 100);
  public final static Currency CLF = new Currency("CLF", 990, 1);
  public final static Currency CLP = new Currency("CLP", 152, 1);
  public final static Currency CNY = new Currency("CNY", 156, 100);
  public final static Currency COP = new Currency("COP", 170, 100);
  public final static Currency COU = new Currency("COU", 970, 100);
  public final static Currency CRC = new Currency("CRC", 188, 100);
  public final static Currency CUC = new Currency("CUC", 931, 100);
  public final static Currency CUP = new Currency("CUP", 192, 100);
  public final static Currency CVE = new Currency("CVE", 132, 100);
  public final static Currency CYP = new Currency("CYP", 196, 100);
  public final static Currency CZK = new Currency("CZK", 203, 100);
  public final static Currency DJF = new Currency("DJF", 262, 1);
  public final static Currency DKK = new Currency("DKK", 208, 100);
  public final static Currency DOP = new Currency("DOP", 214, 100);
  public final static Currency DZD = new Currency("DZD", 12, 100);
  public final static Currency EEK = new Currency("EEK", 233, 100);
  public final static Currency EGP = new Currency("EGP", 818, 100);
  public final static Currency ERN = new Currency("ERN", 232, 100);
  public final static Currency ETB = new Currency("ETB", 230, 100);
  public final static Currency EUR = new Currency("EUR", 978, 100);
  /**
   * An alias for the EUR instance, not a new object, so it adds no registry entry. Constructing a
   * new Currency with code 978 here would hit the duplicate-code check and fail class
   * initialization.
   */
  public final static Currency EURO = EUR;
  public final static Currency FJD = new Currency("FJD", 242, 100);
  public final static Currency FKP = new Currency("FKP", 238, 100);
  public final static Currency GBP = new Currency("GBP", 826, 100);
  public final static Currency GEL = new Currency("GEL", 981, 100);
  public final static Currency GHS = new Currency("GHS", 936, 100);
  public final static Currency GIP = new Currency("GIP", 292, 100);
  public final static Currency GMD = new Currency("GMD", 270, 100);
  public final static Currency GNF = new Currency("GNF", 324, 1);
  public final static Currency GTQ = new Currency("GTQ", 320, 100);
  public final static Currency GYD = new Currency("GYD", 328, 100);
  public final static Currency HKD = new Currency("HKD", 344, 100);
  public final static Currency HNL = new Currency("HNL", 340, 100);
  public final static Currency HRK = new Currency("HRK", 191, 100);
  public final static Currency HTG = new Currency("HTG", 332, 100);
  public final static Currency HUF = new Currency("HUF", 348, 100);
  public final static Currency IDR = new Currency("IDR", 360, 100);
  public final static Currency ILS = new Currency("ILS", 376, 100);
  public final static Currency INR = new Currency("INR", 356, 100);
  public final static Currency IQD = new Currency("IQD", 368, 1000);
  public final static Currency IRR = new Currency("IRR", 364, 100);
  public final static Currency ISK = new Currency("ISK", 352, 1);
  public final static Currency JMD = new Currency("JMD", 388, 100);
  public final static Currency JOD = new Currency("JOD", 400, 1000);
  public final static Currency JPY = new Currency("JPY", 392, 1);
  public final static Currency KES = new Currency("KES", 404, 100);
  public final static Currency KGS = new Currency("KGS", 417, 100);
  public final static Currency KHR = new Currency("KHR", 116, 100);
  public final static Currency KMF = new Currency("KMF", 174, 1);
  public final static Currency KPW = new Currency("KPW", 408, 100);
  public final static Currency KRW = new Currency("KRW", 410, 1);
  public final static Currency KWD = new Currency("KWD", 414, 1000);
  public final static Currency KYD = new Currency("KYD", 136, 100);
  public final static Currency KZT = new Currency("KZT", 398, 100);
  public final static Currency LAK = new Currency("LAK", 418, 100);
  public final static Currency LBP = new Currency("LBP", 422, 100);
  public final static Currency LKR = new Currency("LKR", 144, 100);
  public final static Currency LRD = new Currency("LRD", 430, 100);
  public final static Currency LSL = new Currency("LSL", 426, 100);
  public final static Currency LTL = new Currency("LTL", 440, 100);
  public final static Currency LVL = new Currency("LVL", 428, 100);
  public final static Currency LYD = new Currency("LYD", 434, 1000);
  public final static Currency MAD = new Currency("MAD", 504, 100);
  public final static Currency MDL = new Currency("MDL", 498, 100);
  public final static Currency MGA = new Currency("MGA", 969, 100);
  public final static Currency MKD = new Currency("MKD", 807, 100);
  public final static Currency MMK = new Currency("MMK", 104, 100);
  public final static Currency MNT = new Currency("MNT", 496, 100);
  public final static Currency MOP = new Currency("MOP", 446, 100);
  public final static Currency MRO = new Currency("MRO", 478, 100);
  public final static Currency MTL = new Currency("MTL", 470, 100);
  public final static Currency MUR = new Currency("MUR", 480, 100);
  public final static Currency MVR = new Currency("MVR", 462, 100);
  public final static Currency MWK = new Currency("MWK", 454, 100);
  public final static Currency MXN = new Currency("MXN", 484, 100);
  public final static Currency MXV = new Currency("MXV", 979, 100);
  public final static Currency MYR = new Currency("MYR", 458, 100);
  public final static Currency MZN = new Currency("MZN", 943, 100);
  public final static Currency NAD = new Currency("NAD", 516, 100);
  public final static Currency NGN = new Currency("NGN", 566, 100);
  public final static Currency NIO = new Currency("NIO", 558, 100);
  public final static Currency NOK = new Currency("NOK", 578, 100);
  public final static Currency NPR = new Currency("NPR", 524, 100);
  public final static Currency NZD = new Currency("NZD", 554, 100);
  public final static Currency OMR = new Currency("OMR", 512, 1000);
  public final static Currency PAB = new Currency("PAB", 590, 100);
  public final static Currency PEN = new Currency("PEN", 604, 100);
  public final static Currency PGK = new Currency("PGK", 598, 100);
  public final static Currency PHP = new Currency("PHP", 608, 100);
  public final static Currency PKR = new Currency("PKR", 586, 100);
  public final static Currency PLN = new Currency("PLN", 985, 100);
  public final static Currency PYG = new Currency("PYG", 600, 1);
  public final static Currency QAR = new Currency("QAR", 634, 100);
  public final static Currency RON = new Currency("RON", 946, 100);
  public final static Currency RSD = new Currency("RSD", 941, 100);
  public final static Currency RUB = new Currency("RUB", 643, 100);
  public final static Currency RWF = new Currency("RWF", 646, 1);
  public final static Currency SAR = new Currency("SAR", 682, 100);
  public final static Currency SBD = new Currency("SBD", 90, 100);
  public final static Currency SCR = new Currency("SCR", 690, 100);
  public final static Currency SDG = new Currency("SDG", 938, 100);
  public final static Currency SEK = new Currency("SEK", 752, 100);
  public final static Currency SGD = new Currency("SGD", 702, 100);
  public final static Currency SHP = new Currency("SHP", 654, 100);
  public final static Currency SKK = new Currency("SKK", 703, 100);
  public final static Currency SLL = new Currency("SLL", 694, 100);
  public final static Currency SOS = new Currency("SOS", 706, 100);
  public final static Currency SRD = new Currency("SRD", 968, 100);
  public final static Currency SSP = new Currency("SSP", 728, 100);
  public final static Currency STD = new Currency("STD", 678, 100);
  public final static Currency SVC = new Currency("SVC", 222, 100);
  public final static Currency SYP = new Currency("SYP", 760, 100);
  public final static Currency SZL = new Currency("SZL", 748, 100);
  public final static Currency THB = new Currency("THB", 764, 100);
  public final static Currency TJS = new Currency("TJS", 972, 100);
  public final static Currency TMT = new Currency("TMT", 934, 100);
  public final static Currency TND = new Currency("TND", 788, 1000);
  public final static Currency TOP = new Currency("TOP", 776, 100);
  public final static Currency TRY = new Currency("TRY", 949, 100);
  public final static Currency TTD = new Currency("TTD", 780, 100);
  public final static Currency TWD = new Currency("TWD", 901, 100);
  public final static Currency TZS = new Currency("TZS", 834, 100);
  public final static Currency UAH = new Currency("UAH", 980, 100);
  public final static Currency UGX = new Currency("UGX", 800, 100);
  public final static Currency USD = new Currency("USD", 840, 100);
  public final static Currency USN = new Currency("USN", 997, 100);
  public final static Currency USS = new Currency("USS", 998, 100);
  public final static Currency UYI = new Currency("UYI", 940, 1);
  public final static Currency UYU = new Currency("UYU", 858, 100);
  public final static Currency UZS = new Currency("UZS", 860, 100);
  public final static Currency VEF = new Currency("VEF", 937, 100);
  public final static Currency VND = new Currency("VND", 704, 1);
  public final static Currency VUV = new Currency("VUV", 548, 1);
  public final static Currency WST = new Currency("WST", 882, 100);
  public final static Currency XAF = new Currency("XAF", 950, 1);
  public final static Currency XCD = new Currency("XCD", 951, 100);
  public final static Currency XOF = new Currency("XOF", 952, 1);
  public final static Currency XPF = new Currency("XPF", 953, 1);
  public final static Currency YER = new Currency("YER", 886, 100);
  public final static Currency ZAR = new Currency("ZAR", 710, 100);
  public final static Currency ZMK = new Currency("ZMK", 894, 100);
  public final static Currency ZWD = new Currency("ZWD", 716, 100);
  public final static Currency ZWL = new Currency("ZWL", 932, 100);
  public final static Currency XXX = new Currency("XXX", 999, 1);
  public final static Currency XTS = new Currency("XTS", 963, 100);

  /**
   * These fields are not final, so the no-argument constructor can leave them unset and
   * deserialization can fill them from the stream before readResolve compares them with the
   * registered instance.
   */
  private String currencyName;
  private int currencyCode;
  private int subDivision;

  /**
   * Primary constructor
   *
   * @param currencyName the ISO-4217 alphabetic code (e.g. "SEK")
   * @param currencyCode the ISO-4217 numeric code (e.g. 752)
   * @param subDivisions the number of sub-divisions (e.g. 100 for SEK)
   * @throws IllegalArgumentException a currency with this code already exists
   */
  public Currency(String currencyName, int currencyCode, int subDivisions)
  {
    // The fields are assigned before the instance is put in the map, so any thread that later
    // finds it in the registry under the lock sees its code, name and sub-division already set.
    this.currencyCode = currencyCode;
    this.currencyName = currencyName;
    subDivision = subDivisions;
    // The class lock guards the check-then-put, so two threads cannot both register the same
    // numeric code. getInstanceByCode reads and getInstanceByName iterates under the same lock.
    synchronized (Currency.class) {
      // Only the numeric code is checked. A repeated code throws before the put, which leaves the
      // earlier instance in place. Among the static constants, such a throw would surface as an
      // ExceptionInInitializerError. Alphabetic names are not checked for uniqueness.
      if (repository.containsKey(currencyCode))
        throw new IllegalArgumentException("Currency " + currencyCode + " already exists");
      
      repository.put(currencyCode, this);
    }
  }

  /**
   * Creates an instance with a null name and a zero code and sub-division. It never touches the
   * registry, so it cannot collide with a registered code and no lookup can return it.
   */
  public Currency()
  {

  }

  /**
   * With access type NONE, only members marked XmlElement are bound. These getters therefore
   * define the XML elements currencyName, currencyCode, currencyCodeAsString and subDivision.
   */
  @XmlElement
  public String getCurrencyName()
  {
    return currencyName;
  }

  @XmlElement
  public int getCurrencyCode()
  {
    return currencyCode;
  }

  /**
   * Returns 3-character ISO-4217 code, e.g. "008"
   *
   * @return fixed-width currency code
   */
  @XmlElement
  @JsonIgnore
  public String getCurrencyCodeAsString()
  {
    // Example: ALL has code 8, so the string is "8", the loop inserts two zeroes and the result is
    // "008". SEK's 752 already has three characters and returns at once. A code with more than
    // three digits skips the loop and comes back unchanged. JsonIgnore keeps this derived value
    // out of JSON while XML still includes it.
    String cur = Integer.toString(currencyCode);
    if (cur.length() == 3)
      return cur;
    
    StringBuffer buf = new StringBuffer(3);
    buf.append(cur);

    // pad with leading zeroes
    while (buf.length() < 3) {
      buf.insert(0, '0');
    }
    return buf.toString();
  }

  @XmlElement
  public int getSubDivision()
  {
    return subDivision;
  }

  /**
   * Returns only the alphabetic code, e.g. "SEK". readResolve puts it into its unknown-currency
   * message.
   */
  @Override
  public String toString()
  {
    return currencyName;
  }

  /**
   * Returns the {@link Currency} instance matching the given ISO-4217 code
   *
   * @param currencyCode ISO-4217 code (e.g. 752)
   * @return matching instance, never <code>null</code>
   * @throws IllegalArgumentException no such currency
   */
  public static synchronized Currency getInstanceByCode(int currencyCode)
  {
    // Being static synchronized, this takes the same class lock as the constructor and the name
    // scan, so a read never overlaps a registration. An unregistered code, including 0, comes back
    // from the map as null and is turned into an exception, so callers never receive null.
    Currency cur = repository.get(currencyCode);
    if (cur == null)
      throw new IllegalArgumentException("No such currency code: " + currencyCode);
    return cur;
  }

  /**
   * Returns the {@link Currency} instance matching the given ISO-4217 code
   *
   * @param currencyCode ISO-4217 code, e.g. "752"
   * @return matching instance, never <code>null</code>
   * @throws NumberFormatException if code cannot be parsed as an integer
   * @throws IllegalArgumentException no such currency
   */
  public static Currency getInstanceByCode(String currencyCode)
  {
    // Parsing drops leading zeroes, so the padded string from getCurrencyCodeAsString round-trips:
    // "008" becomes 8 and resolves to ALL. Empty or non-numeric text throws NumberFormatException
    // before any lookup.
    return getInstanceByCode(Integer.parseInt(currencyCode));
  }

  /**
   * Looks up a currency by name (i.e. "SEK") by scanning all known currencies.
   *
   * @param name ISO-4217 alphabetic code, e.g. "SEK"
   * @throws IllegalArgumentException no such currency
   * @return a match, never <code>null</code>
   */
  public static Currency getInstanceByName(String name)
  {
    // The scan is linear over all registered currencies. It holds the class lock so that a
    // constructor on another thread cannot change the map while it is being iterated.
    synchronized (Currency.class) {
      for (Currency cur : repository.values()) {
        // The match is exact and case-sensitive, so "sek" finds nothing, and a null name throws
        // NullPointerException on the first element. If two registered currencies shared a name,
        // the one the map yields first would be returned.
        if (name.equals(cur.currencyName))
          return cur;
      }
    }
    // Reached only when no entry matched; the exception is created after the lock is released.
    throw new IllegalArgumentException("No such currency name: " + name);
  }

  /**
   * Java serialization calls this after reading the fields and uses the returned object in place
   * of the deserialized copy. As a result, == comparisons and the one-instance-per-code registry
   * hold for objects read from a stream. Deserialization does not run the three-argument
   * constructor, so the copy itself is never added to the map.
   */
  private Object readResolve() throws ObjectStreamException 
  {
    try {
      Currency cur = Currency.getInstanceByCode(currencyCode); 
      // The sub-division in the stream must match the registry's. For example, a stream claiming
      // SEK with 1000 is rejected rather than mapped to the instance that has 100.
      if (cur.subDivision != subDivision)
        throw new InvalidObjectException("Currency code: " + currencyCode
            + " requires " + cur.subDivision + " sub-division, not the received " + subDivision);

      return cur;
    }
    catch (IllegalArgumentException iaex) 
    {
      // thrown by getInstanceByCode()
      throw new InvalidObjectException("Unknown currency received: " + this.toString());
    }
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    // The hash comes only from the numeric code: SEK gives 31 * 1 + 752 = 783. This agrees with
    // equals, which also compares only the code, so two instances with the same code but different
    // names or sub-divisions hash and compare alike.
    result = prime * result + currencyCode;
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Exact class check; since Currency is final, this has the same effect as an instanceof test.
    if (getClass() != obj.getClass())
      return false;
    Currency other = (Currency) obj;
    // Equality uses the numeric code alone. Because the registry keeps one instance per code,
    // equal registered currencies are the same object.
    return currencyCode == other.currencyCode;
  }
}
