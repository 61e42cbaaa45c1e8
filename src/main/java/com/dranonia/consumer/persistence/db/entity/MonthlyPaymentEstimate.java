package com.dranonia.consumer.persistence.db.entity;

import java.io.Serializable;

/**
 * The type Monthly payment estimate.
 */
public class MonthlyPaymentEstimate implements Serializable {
	/**
	 * Kept fixed so that estimates serialized earlier still deserialize alongside the vehicle that
	 * holds them.
	 */
	private static final long serialVersionUID = -2542088841156947744L;

	private float downPaymentAmount;
	/**
	 * A whole percent kept apart from downPaymentAmount. The setters do not keep the two in step.
	 */
	private int downPaymentPercent;
	private float interestRate;
	private float loanAmount;
	private float monthlyPayment;
	private int price;
	private int termInMonths;

	/**
	 * Gets down payment amount.
	 *
	 * @return the down payment amount
	 */
	public float getDownPaymentAmount() {
		return this.downPaymentAmount;
	}

	/**
	 * Gets down payment percent.
	 *
	 * @return the down payment percent
	 */
	public int getDownPaymentPercent() {
		return this.downPaymentPercent;
	}

	/**
	 * Gets interest rate.
	 *
	 * @return the interest rate
	 */
	public float getInterestRate() {
		return this.interestRate;
	}

	/**
	 * Gets loan amount.
	 *
	 * @return the loan amount
	 */
	public float getLoanAmount() {
		return this.loanAmount;
	}

	/**
	 * Gets monthly payment.
	 *
	 * @return the monthly payment
	 */
	public float getMonthlyPayment() {
		return this.monthlyPayment;
	}

	/**
	 * Gets price.
	 *
	 * @return the price
	 */
	public int getPrice() {
		return this.price;
	}

	/**
	 * Gets term in months.
	 *
	 * @return the term in months
	 */
	public int getTermInMonths() {
		return this.termInMonths;
	}

	/**
	 * Lists every field for logging.
	 */
	@Override
	public String toString() {
		return "MonthlyPaymentEstimate{" +
				"downPaymentAmount=" + downPaymentAmount +
				", downPaymentPercent=" + downPaymentPercent +
				", interestRate=" + interestRate +
				", loanAmount=" + loanAmount +
				", monthlyPayment=" + monthlyPayment +
				", price=" + price +
				", termInMonths=" + termInMonths +
				'}';
	}

	/**
	 * Used when filling through setters. All amounts start at 0.
	 */
	public MonthlyPaymentEstimate() {
	}

	/**
	 * The API type has the same simple name as this class, so it is written fully qualified;
	 * importing it would clash. Every value is copied unchanged, with nothing recomputed, and the
	 * argument must be non-null.
	 */
	public MonthlyPaymentEstimate(com.dranonia.consumer.api.MonthlyPaymentEstimate monthlyPaymentEstimate) {
		setDownPaymentAmount(monthlyPaymentEstimate.downPaymentAmount);
		setDownPaymentPercent(monthlyPaymentEstimate.downPaymentPercent);
		setInterestRate(monthlyPaymentEstimate.interestRate);
		setLoanAmount(monthlyPaymentEstimate.loanAmount);
		setMonthlyPayment(monthlyPaymentEstimate.monthlyPayment);
		setPrice(monthlyPaymentEstimate.price);
		setTermInMonths(monthlyPaymentEstimate.termInMonths);
	}

	/**
	 * Sets down payment amount.
	 *
	 * @param downPaymentAmount the down payment amount
	 */
	public void setDownPaymentAmount(float downPaymentAmount) {
		this.downPaymentAmount = downPaymentAmount;
	}

	/**
	 * Sets interest rate.
	 *
	 * @param interestRate the interest rate
	 */
	public void setInterestRate(float interestRate) {
		this.interestRate = interestRate;
	}

	/**
	 * Sets loan amount.
	 *
	 * @param loanAmount the loan amount
	 */
	public void setLoanAmount(float loanAmount) {
		this.loanAmount = loanAmount;
	}

	/**
	 * Sets monthly payment.
	 *
	 * @param monthlyPayment the monthly payment
	 */
	public void setMonthlyPayment(float monthlyPayment) {
		this.monthlyPayment = monthlyPayment;
	}

	/**
	 * Sets down payment percent.
	 *
	 * @param downPaymentPercent the down payment percent
	 */
	public void setDownPaymentPercent(int downPaymentPercent) {
		this.downPaymentPercent = downPaymentPercent;
	}

	/**
	 * Sets price.
	 *
	 * @param price the price
	 */
	public void setPrice(int price) {
		this.price = price;
	}

	/**
	 * Sets term in months.
	 *
	 * @param termInMonths the term in months
	 */
	public void setTermInMonths(int termInMonths) {
		this.termInMonths = termInMonths;
	}
}
