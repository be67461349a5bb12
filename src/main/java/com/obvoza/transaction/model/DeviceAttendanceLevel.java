package com.obvoza.transaction.model;

/**
 * Device attendance level, i.e. who interacts with the
 * device during a transaction.
 *
 */
public enum DeviceAttendanceLevel
{
  /**
   * A human being interacts with the terminal on behalf
   * of the card issuer and/or acquirer.
   */
  ATTENDED(1),

  /**
   * The cardholder interacts with the terminal, with
   * limited involvement of staff.
   */
  SEMI_ATTENDED(2),

  /**
   * No human being is involved with the transaction.
   */
  UNATTENDED(3);
  
  /**
   * Kept separate from ordinal(), so reordering the constants does not change the IDs 1 to 3.
   */
  public final int id;

  private DeviceAttendanceLevel(int id)
  {
    this.id = id;
  }

  /**
   * Converts an ID to an instance
   *
   * @param id ID as defined herein
   * @return matching instance, never <code>null</code>
   * @throws IllegalArgumentException unknown ID
   */
  public static DeviceAttendanceLevel fromId(int id)
  {
    // Linear scan over the three constants. Any other value throws.
    for (DeviceAttendanceLevel level : values()) {
      if (level.id == id)
        return level;
    }
    throw new IllegalArgumentException("invalid level: " + id);
  }
}
