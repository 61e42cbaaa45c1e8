/*
 * Estimates a monthly loan payment for one listing from four input relays: previous price, current
 * price used as the down payment, loan term in months and annual interest rate. setListingId loads
 * the vehicle, seeds the down payment and rate from its payment estimate, and subscribes the
 * payment formula, whose result is formatted into monthlyPaymentMessage. previousAndCurrentPrice
 * also fills percentMessage and paymentSummary as a side effect. The view pushes edits through the
 * setters and reads the output relays through the getters. The formula and the percent step read
 * vehicleRelay, so they need the vehicle loaded.
 */
package com.dranonia.consumer.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.persistence.db.entity.MonthlyPaymentEstimate;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.repository.VehicleRepository;
import com.dranonia.consumer.util.ArgsJoiner;
import com.jakewharton.rxrelay2.BehaviorRelay;

import i.a.b_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PaymentCalculatorViewModel extends ViewModel {

    private final VehicleRepository vehicleRepository;
    private final ResourceProvider resources;

    private CompositeDisposable disposables;

    /**
     * Filled by setListingId; the percent step reads the estimate's price from it, and the formula
     * reads the vehicle's current price.
     */
    private BehaviorRelay<VehicleEntity> vehicleRelay = BehaviorRelay.create();

    //input relays
    private BehaviorRelay<Integer> previousPrice = BehaviorRelay.createDefault(0);
    /**
     * currentPrice and interestRate have no starting value, unlike previousPrice (0) and loanTerms
     * (60). They get one from setListingId when the estimate's monthly payment is positive, or
     * from the setters.
     */
    private BehaviorRelay<Integer> currentPrice = BehaviorRelay.create();
    private BehaviorRelay<Integer> loanTerms = BehaviorRelay.createDefault(60); //default is 60 months
    private BehaviorRelay<Float> interestRate = BehaviorRelay.create();

    //output relays
    private BehaviorRelay<String> monthlyPaymentMessage = BehaviorRelay.create();
    private BehaviorRelay<String> paymentSummary = BehaviorRelay.create();
    private BehaviorRelay<String> percentMessage = BehaviorRelay.create();


    public PaymentCalculatorViewModel(VehicleRepository vehicleRepository,
                                      ResourceProvider resources) {
        this.vehicleRepository = vehicleRepository;
        this.resources = resources;
        disposables = new CompositeDisposable();
    }

    /**
     * Turns an annual percentage into a monthly fraction, for example 6 gives 0.06 / 12 = 0.005. A
     * rate of zero or below maps to Float.MIN_VALUE, which the formula treats as invalid.
     */
    private Observable<Float> monthlyRate() {
        return interestRate.h(annualRate
                -> annualRate > 0 ? (annualRate / 100f) / 12 : Float.MIN_VALUE);
    }

    /**
     * Emits the down payment, or Integer.MIN_VALUE when it is negative, which the payment step
     * shows as unavailable. Percent and summary text update only when the two prices differ.
     */
    private Observable<Integer> previousAndCurrentPrice() {
        return Observable.b(previousPrice, currentPrice,
                (previousPrice, currentPrice) -> {

                    if (!previousPrice.equals(currentPrice)) {
                        //calculate percentage of the reduced price
                        int lowestPrice = vehicleRelay.getValue().getMonthlyPaymentEstimate().getPrice();
                        int percent = Math.round(currentPrice * 100 / lowestPrice);
                        percentMessage.accept(resources.getFormattedString(R.string.percent_of_price,
                                percent, ArgsJoiner.formatPrice(lowestPrice)));

                        paymentSummary.accept(ArgsJoiner.formatAmount(currentPrice));
                    }

                    //return only non-negative price values
                    return currentPrice >= 0 ? currentPrice : Integer.MIN_VALUE;
                });
    }

    public void setListingId(String listingId) {
        disposables.b(vehicleRepository.getVehicle(listingId)
                .b(Schedulers.b())
                .d(vehicleEntity -> {
                    vehicleRelay.accept(vehicleEntity);
                    MonthlyPaymentEstimate estimate = vehicleEntity.getMonthlyPaymentEstimate();
                    // Only a positive estimated monthly payment seeds the rounded down payment and
                    // the rate; otherwise those relays keep whatever they already held.
                    if (estimate.getMonthlyPayment() > 0) {
                        currentPrice.accept(Math.round(estimate.getDownPaymentAmount()));
                        interestRate.accept(estimate.getInterestRate());
                    }
                }));

        disposables.b(Observable.a(
                previousAndCurrentPrice().d(),
                monthlyRate().d(),
                loanTerms.d(), (pp, mi, terms) -> {

            //skip invalid values
            if (pp == Integer.MIN_VALUE || mi == Float.MIN_VALUE) {
                // Either sentinel makes the whole result Integer.MIN_VALUE, which the formatter
                // below turns into the n/a text.
                return Integer.MIN_VALUE;
            }

            // This is the amortization formula payment = r * L / (1 - (1 + r)^-n), where L is the
            // vehicle price minus the down payment. For example, price 20000, down 2000, rate 6
            // and 60 months give r = 0.005 and L = 18000, so 90 / (1 - 0.7414) ≈ 348.
            float loanAmount = vehicleRelay.getValue().getCurrentPrice() - pp;
            double equation = mi * loanAmount;
            double denominator = (1 - Math.pow(1 + mi, -terms));

            double monthlyPayment = equation / denominator;

            return Math.round((float) monthlyPayment);

        }).c(monthlyPayment -> {
            String message = monthlyPayment != Integer.MIN_VALUE
                    ? ArgsJoiner.formatPrice(monthlyPayment)
                    : resources.getString(R.string.n_a);
            monthlyPaymentMessage.accept(resources.getFormattedString(R.string.estimated_monthly_payment, message));
        }));
    }

    public Observable<String> getPaymentSummary() {
        return paymentSummary;
    }

    public Observable<String> getMonthlyPaymentMessage() {
        return monthlyPaymentMessage;
    }

    /**
     * Emits the rate seeded from the estimate as well as rates the user enters, so a view can show
     * the starting rate.
     */
    public Observable<Float> getInterestRate() {
        return interestRate;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends both the vehicle load and the payment subscription made in setListingId.
        disposables.dispose();
    }

    public Observable<String> getPercentMessage() {
        return percentMessage;
    }

    /**
     * Each of these setters pushes one input into its relay; the outputs come only from the
     * subscriptions made in setListingId.
     */
    public void setCurrentPrice2(int currentPrice) {
        b_2.a("setCurrentPrice() %s", currentPrice);
        this.currentPrice.accept(currentPrice);
    }

    public void setInterestRate2(float interestRate) {
        b_2.a("setInterestRate() %s", interestRate);
        this.interestRate.accept(interestRate);
    }

    public void setLoanTerms2(int loanTerms) {
        b_2.a("setLoanTerms() %s", loanTerms);
        this.loanTerms.accept(loanTerms);
    }

    public void setPreviousPrice2(int previousPrice) {
        b_2.a("setPreviousPrice() %s", previousPrice);
        this.previousPrice.accept(previousPrice);
    }

}
