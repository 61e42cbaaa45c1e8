/*
 * Backs a contact-the-dealer message form for one vehicle, built on MessageViewModel, whose
 * vehicle relay, navigator, resources and tracking services it uses. Setters collect the sender's
 * details, a comment and the opt-in choices. submit then either refuses a vehicle whose lead
 * status is 1, or builds a payload from the current vehicle and fields and hands it to the
 * inherited sendMessage. The title, subtitle and description streams are derived from the vehicle
 * in the relay. Dealer details come from the inherited message repository, and send status comes
 * from the second message repository.
 */
package com.dranonia.consumer.viewmodel;

import com.dranonia.consumer.R;
import com.dranonia.consumer.api.MessageContentPayload;
import com.dranonia.consumer.firebase.ExperimentManager;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.persistence.db.entity.VehicleEntity;
import com.dranonia.consumer.repository.ContactRepository;
import com.dranonia.consumer.repository.ListingRepository;
import com.dranonia.consumer.repository.MessageRepository;
import com.dranonia.consumer.repository.MessageResponse;
import com.dranonia.consumer.repository.Resource;
import com.dranonia.consumer.repository.VehicleRepository;
import com.dranonia.consumer.util.AppSettingsNavigator;
import com.dranonia.consumer.util.ArgsJoiner;
import com.dranonia.consumer.util.BeaconService;
import com.dranonia.consumer.util.TrackingService;

import io.reactivex.Observable;
import io.reactivex.e_2;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class MessageFormViewModel extends MessageViewModel {
  /**
   * Supplies only the send status stream; dealer details come from the inherited messageRepository
   * instead.
   */
  private final MessageRepository messageRepository2;
  /**
   * Read only by getUserEmail.
   */
  private final ListingRepository userRepository;
  private String comment;
  private boolean optInTradeIn;
  private boolean optInFinancing;
  private boolean optInCallback;
  private boolean subscribed;
  private String firstName;
  private String lastName;
  private String zip;
  private String email;
  private String phone;

  public MessageFormViewModel(ContactRepository contactRepository,
                              VehicleRepository vehicleRepository,
                              ResourceProvider resourceProvider,
                              TrackingService trackingService,
                              BeaconService beaconService,
                              FirebaseTracking firebaseTracking,
                              MessageRepository messageRepository2,
                              ContactRepository contactRepository2,
                              ListingRepository userRepository,
                              ExperimentManager experimentManager) {

    super(contactRepository, vehicleRepository, resourceProvider, trackingService, beaconService,
          firebaseTracking, experimentManager);
    this.messageRepository2 = messageRepository2;
    this.userRepository = userRepository;
  }

  private MessageContentPayload buildPayload() {
    // Reads the current vehicle from the relay, so a vehicle with a dealer listing must be present
    // before submit builds the payload.
    return MessageContentPayload.Companion.builder()
                                .listingId(vehicleRelay.o().getListingId())
                                .dealerId(vehicleRelay.o().getDealerListing().getDealerId())
                                .firstName(firstName)
                                .lastName(lastName)
                                .zip(zip)
                                .email(email)
                                .phone(phone)
                                .comment(buildComment())
                                .subscribed(subscribed)
                                .build();
  }

  private String buildComment() {
    StringBuilder builder = new StringBuilder();
    // Each part that is present ends with a newline. For example, comment "Hi" plus the financing
    // opt-in gives "Hi\n" followed by the financing message and "\n". With no comment and no
    // opt-ins the result is an empty string rather than null.
    if (comment != null) {
      builder.append(comment).append('\n');
    }
    if (optInFinancing) {
      builder.append(resources.getString(R.string.form_opt_in_financing_check_box_msg)).append('\n');
    }

    if (optInTradeIn) {
      builder.append(resources.getString(R.string.form_opt_in_trade_in_check_box_msg)).append('\n');
    }

    if (optInCallback) {
      builder.append(resources.getString(R.string.form_opt_in_callback_check_box_msg)).append('\n');
    }

    return builder.toString();
  }

  public e_2<Resource<MessageResponse>> observeSend() {
    return messageRepository2.observeMessageStatus().b(Schedulers.b());
  }

  public String getDealerName() {
    return super.messageRepository.getDealerName();
  }

  public String getDealerPhone() {
    return super.messageRepository.getDealerPhone();
  }

  public String getUserEmail() {
    return userRepository.getUserEmail();
  }

  public String getDealerEmail() {
    String dealerEmail = super.messageRepository.getDealerEmail();
    // Lower-cases the dealer email; a null from the repository would throw NullPointerException
    // here.
    return dealerEmail.toLowerCase();
  }

  public String getDealerAddress() {
    return super.messageRepository.getDealerAddress();
  }

  public Observable<String> observeTitle() {
    return vehicleRelay.h(v -> resources
        .formatString(R.string.contact_seller, new Object[]{v.isBackfill() ? resources.getString(R.string.this_dealer) : v.getDealerListing().getName()}));
  }

  public Observable<String> observeSubtitle() {
    // The predicate is true only for non-backfill vehicles, so only those reach the address
    // formatting that follows.
    return vehicleRelay.a((Predicate<VehicleEntity>) v -> !(v.isBackfill()))
                       .h(v -> resources.formatString(R.string.vdp_dealer_address, new Object[]{v.getDealerListing().getAddress()}));
  }

  public Observable<String> observeDescription() {
    return vehicleRelay.h(v ->
                              resources.formatString(R.string.form_msg, ArgsJoiner.join(new Object[]{AppSettingsNavigator.describe(v)}))
    );
  }

  public void submit() {
    // A lead status of 1 shows the previously-submitted message and sends nothing; any other
    // status builds and sends the payload.
    if (vehicleRelay.o().getLeadStatus() == 1) {
      navigator.showMessage(R.string.vw_contact_error_previously_submitted);
    } else {
      super.sendMessage(buildPayload());
    }
  }

  public void callDealer() {
    VehicleEntity vehicle = vehicleRelay.o();
    // After handing the vehicle to the navigator, three separate events are recorded: a phone
    // beacon, an analytics call and a Firebase call tagged with the inline message form.
    navigator.callDealer(vehicle);
    beaconService.sendVdpBeacon(BeaconService.BeaconVdp.PHONE, vehicle);
    appAnalytics.trackCall(vehicle);
    firebaseTracking.logCall(FirebaseTracking.CallSource.INLINE_MESSAGE_FORM);
  }

  public void logFormShown() {
    appAnalytics.trackMessageFormShown();
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * The three opt-ins only add lines to the comment text, while subscribed is sent as its own
   * payload field.
   */
  public void setOptInFinancing(boolean optInFinancing) {
    this.optInFinancing = optInFinancing;
  }

  public void setOptInTradeIn(boolean optInTradeIn) {
    this.optInTradeIn = optInTradeIn;
  }

  public void setOptInCallback(boolean optInCallback) {
    this.optInCallback = optInCallback;
  }

  public void setSubscribed(boolean subscribed) {
    this.subscribed = subscribed;
  }

}
