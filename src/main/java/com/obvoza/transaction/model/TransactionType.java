package com.obvoza.transaction.model;

/**
 * Each constant has an explicit id that is independent of its ordinal. The arguments are id,
 * isFinancial, isReversal and isDebit.
 */
public enum TransactionType {

	FINANCIAL_DEBIT(1, true, false, true),

	/**
	 * In terminal terms, reversing a debit counts as a credit and reversing a credit counts as a
	 * debit.
	 */
	REVERSAL_OF_DEBIT(2, true, true, false),

	FINANCIAL_CREDIT(3, true, false, false),

	REVERSAL_OF_CREDIT(4, true, true, true),

	/**
	 * Not financial, but still has a direction, so isDebit() returns true.
	 */
	AUTHORIZATION(5, false, false, true),

	REVERSAL_OF_AUTHORIZATION(6, false, true, false),

	// Non-financial transactions
	CLEAN_UP(7, false, false, null),

	QUERY(8, false, false, null),

	ADDITIONAL_DATA(9, false, false, null),

	REVERSAL_OF_ADDITIONAL_DATA(10, false, true, null),

	RECONCILIATION(11, false, false, null),

	ACTIVATION(12, false, false, null),

	REVERSAL_OF_ACTIVATION(13, false, true, null),

	VOID(14, false, false, null),

	REVERSAL_OF_VOID(15, false, true, null),

	VOUCHER(16, false, false, null),

	REVERSAL_OF_VOUCHER(17, false, true, null);

	private int id;
    private boolean isFinancial;
    private boolean isReversal;
	/**
	 * Null for types with no direction. For these, isDebit() and isCredit() both return false.
	 */
	private Boolean isDebit;

	private TransactionType( int id, boolean isFinancial, boolean isReversal, Boolean isDebit )
	{
		this.id = id;
		this.isFinancial  = isFinancial;
		this.isReversal = isReversal;
		this.isDebit = isDebit;
	}

	public int getTypeId()
	{
		return id;
	}

	public boolean isFinancial()
	{
		return isFinancial;
	}

	public boolean isReversal()
	{
		return isReversal;
	}

	//NOTE: This has terminal context - NOT banking context - see javadoc
    /**
     * Tells whether the transaction type represents a 'pay' / debit {@code true} or a 'deposit' / credit {@code false}
     *
     * @return {@code true} if this transaction type represents a debit, otherwise {@code false}.
     */
    public boolean isDebit()
    {
        return Boolean.TRUE.equals( isDebit );
    }

    /**
     * Three-way result: true for debit, false for credit, null for no direction.
     */
    public Boolean getDebit3Way() {
    	return isDebit;
    }

    /**
     * Tells whether the transaction type represents a 'deposit' / credit {@code true} or a 'pay' / debit {@code false}
     *
     * <br><br>
     * <strong>See {@link #isDebit()} for more information</strong>
     *
     * @return {@code true} if this transaction type represents a credit, otherwise {@code false}.
     */
    public boolean isCredit()
    {
        return Boolean.FALSE.equals( isDebit );
    }

	public boolean isReconciliation()
	{
		return id == RECONCILIATION.id;
	}


	/**
	 * Scans all constants in a loop. It never returns null; an unknown id throws
	 * IllegalArgumentException.
	 */
	public static TransactionType getInstanceByTypeId(int tid) {

		for (TransactionType tt : TransactionType.values()) {

			if (tt.id == tid) {
				return tt;
			}
		}

		throw new IllegalArgumentException("No TransactionType with ID=" + tid);
	}

}
