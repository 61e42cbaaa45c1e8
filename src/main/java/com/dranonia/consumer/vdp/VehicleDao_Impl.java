package com.dranonia.consumer.vdp;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dranonia.consumer.api.BusinessHours;
import com.dranonia.consumer.api.Contact;
import com.dranonia.consumer.api.CpoData;
import com.dranonia.consumer.api.FranchisePartnerships;
import com.dranonia.consumer.api.ImagesUrl;
import com.dranonia.consumer.persistence.db.converter.Converters;
import com.dranonia.consumer.persistence.db.entity.AccidentHistory;
import com.dranonia.consumer.persistence.db.entity.OwnerHistory;
import com.dranonia.consumer.persistence.db.entity.OwnerHistoryEntry;
import com.dranonia.consumer.persistence.db.entity.PriceArrow;
import com.dranonia.consumer.persistence.db.entity.ServiceHistory;
import com.dranonia.consumer.persistence.db.entity.ServiceHistoryEntry;
import com.dranonia.consumer.persistence.db.entity.Snapshot;
import com.dranonia.consumer.persistence.db.entity.VehicleUseHistory;
import com.dranonia.consumer.persistence.db.entity.VehicleUserHistoryEntry;
import com.dranonia.consumer.vdp.paymentcalculator.MonthlyPaymentEstimate;
import com.dranonia.consumer.vdp.pricehistory.PriceHistory;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of VehicleDao over the vehicle table. The dealer, the four histories and
 * the payment estimate are embedded in the row; lists and nested objects are stored as JSON text
 * through Converters. An embedded object whose columns are all NULL reads back as null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleEntity> __insertionAdapterOfVehicleEntity;

  private final EntityInsertionAdapter<VehicleEntity> __insertionAdapterOfVehicleEntity_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  private final EntityDeletionOrUpdateAdapter<VehicleEntity> __updateAdapterOfVehicleEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetVehicleFollowed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowedVehiclesOnLogout;

  private final SharedSQLiteStatement __preparedStmtOfSetVehicleLeadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSentLeadStatusOnLogout;

  private final SharedSQLiteStatement __preparedStmtOfSetFollowStatusForAll;

  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleEntity = new EntityInsertionAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle` (`id`,`listingId`,`year`,`vin`,`make`,`model`,`trim`,`topOptions`,`otherOptions`,`mileage`,`badge`,`listPrice`,`discountPrice`,`currentPrice`,`onePrice`,`bodyStyle`,`exteriorColor`,`interiorColor`,`engine`,`driveType`,`transmission`,`fuel`,`mpgCity`,`mpgHighway`,`mpgCombined`,`followCount`,`followedAt`,`sellerComments`,`stockNumber`,`imageCount`,`baseImageUrl`,`oneOwner`,`accidentsReported`,`personalUse`,`serviceRecords`,`hasViewed`,`sentLead`,`certified`,`followed`,`numberOfServiceRecords`,`distanceToDealer`,`recordType`,`dealerType`,`backfill`,`listingStatus`,`stateDisclaimer`,`leadStatus`,`leadSentTimestamp`,`vdpUrl`,`icrUrl`,`onlineOnly`,`placed`,`tpEligible`,`tpCostPerVdp`,`snapshotDamageSeverity`,`lastUpdatedTimeStamp`,`snapshots`,`priceArrows`,`priceHistories`,`cpoData`,`images`,`dealerBadgingExperience`,`dealer_listing_id`,`dealer_listing_name`,`dealer_listing_inventoryUrl`,`dealer_listing_website`,`dealer_listing_address`,`dealer_listing_city`,`dealer_listing_state`,`dealer_listing_zip`,`dealer_listing_phone`,`dealer_listing_latitude`,`dealer_listing_longitude`,`dealer_listing_onlineOnly`,`dealer_listing_contact`,`dealer_listing_businessHours`,`dealer_listing_franchisePartnerships`,`dealer_listing_sellMyCarEligible`,`vehicle_use_history_entries`,`vehicle_use_history_text`,`vehicle_use_history_icon`,`owner_history_entries`,`owner_history_text`,`owner_history_icon`,`service_history_entries`,`service_history_text`,`service_history_icon`,`accident_history_accidentSummaries`,`accident_history_text`,`accident_history_icon`,`downPaymentAmount`,`downPaymentPercent`,`interestRate`,`loanAmount`,`monthlyPayment`,`price`,`termInMonths`,`isSold`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getListingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListingId());
        }
        stmt.bindLong(3, value.getYear());
        if (value.getVin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVin());
        }
        if (value.getMake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMake());
        }
        if (value.getModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModel());
        }
        if (value.getTrim() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrim());
        }
        if (value.getTopOptions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopOptions());
        }
        if (value.getOtherOptions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOtherOptions());
        }
        stmt.bindLong(10, value.getMileage());
        if (value.getBadge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBadge());
        }
        stmt.bindLong(12, value.getListPrice());
        stmt.bindLong(13, value.getDiscountPrice());
        stmt.bindLong(14, value.getCurrentPrice());
        stmt.bindLong(15, value.getOnePrice());
        if (value.getBodyStyle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBodyStyle());
        }
        if (value.getExteriorColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExteriorColor());
        }
        if (value.getInteriorColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInteriorColor());
        }
        if (value.getEngine() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEngine());
        }
        if (value.getDriveType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriveType());
        }
        if (value.getTransmission() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransmission());
        }
        if (value.getFuel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFuel());
        }
        stmt.bindLong(23, value.getMpgCity());
        stmt.bindLong(24, value.getMpgHighway());
        stmt.bindLong(25, value.getMpgCombined());
        stmt.bindLong(26, value.getFollowCount());
        stmt.bindLong(27, value.getFollowedAt());
        if (value.getSellerComments() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSellerComments());
        }
        if (value.getStockNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStockNumber());
        }
        stmt.bindLong(30, value.getImageCount());
        if (value.getBaseImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBaseImageUrl());
        }
        final int _tmp;
        _tmp = value.getOneOwner() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAccidentsReported() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPersonalUse() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getServiceRecords() ? 1 : 0;
        stmt.bindLong(35, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHasViewed() ? 1 : 0;
        stmt.bindLong(36, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSentLead() ? 1 : 0;
        stmt.bindLong(37, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCertified() ? 1 : 0;
        stmt.bindLong(38, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFollowed() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        stmt.bindLong(40, value.getNumberOfServiceRecords());
        stmt.bindDouble(41, value.getDistanceToDealer());
        if (value.getRecordType() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRecordType());
        }
        if (value.getDealerType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDealerType());
        }
        final int _tmp_8;
        _tmp_8 = value.getBackfill() ? 1 : 0;
        stmt.bindLong(44, _tmp_8);
        if (value.getListingStatus() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getListingStatus());
        }
        if (value.getStateDisclaimer() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getStateDisclaimer());
        }
        stmt.bindLong(47, value.getLeadStatus());
        stmt.bindLong(48, value.getLeadSentTimestamp());
        if (value.getVdpUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getVdpUrl());
        }
        if (value.getIcrUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getIcrUrl());
        }
        final int _tmp_9;
        _tmp_9 = value.getOnlineOnly() ? 1 : 0;
        stmt.bindLong(51, _tmp_9);
        final Integer _tmp_10;
        _tmp_10 = value.getPlaced() == null ? null : (value.getPlaced() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_10);
        }
        final Integer _tmp_11;
        _tmp_11 = value.getTpEligible() == null ? null : (value.getTpEligible() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_11);
        }
        if (value.getTpCostPerVdp() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindDouble(54, value.getTpCostPerVdp());
        }
        if (value.getSnapshotDamageSeverity() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSnapshotDamageSeverity());
        }
        if (value.getLastUpdatedTimeStamp() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getLastUpdatedTimeStamp());
        }
        final String _tmp_12 = Converters.toJson(value.getSnapshots());
        if (_tmp_12 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_12);
        }
        final String _tmp_13 = Converters.toJson(value.getPriceArrows());
        if (_tmp_13 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmp_13);
        }
        final String _tmp_14 = Converters.toJson(value.getPriceHistories());
        if (_tmp_14 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_14);
        }
        final String _tmp_15 = Converters.toJson(value.getCpoData());
        if (_tmp_15 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, _tmp_15);
        }
        final String _tmp_16 = Converters.toJson(value.getImages());
        if (_tmp_16 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmp_16);
        }
        if (value.getDealerBadgingExperience() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDealerBadgingExperience());
        }
        final DealerListing _tmpDealerListing = value.getDealerListing();
        if (_tmpDealerListing != null) {
          if (_tmpDealerListing.getId() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpDealerListing.getId());
          }
          if (_tmpDealerListing.getName() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpDealerListing.getName());
          }
          if (_tmpDealerListing.getInventoryUrl() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpDealerListing.getInventoryUrl());
          }
          if (_tmpDealerListing.getWebsite() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpDealerListing.getWebsite());
          }
          if (_tmpDealerListing.getAddress() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpDealerListing.getAddress());
          }
          if (_tmpDealerListing.getCity() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpDealerListing.getCity());
          }
          if (_tmpDealerListing.getState() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpDealerListing.getState());
          }
          if (_tmpDealerListing.getZip() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpDealerListing.getZip());
          }
          if (_tmpDealerListing.getPhone() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpDealerListing.getPhone());
          }
          if (_tmpDealerListing.getLatitude() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindDouble(72, _tmpDealerListing.getLatitude());
          }
          if (_tmpDealerListing.getLongitude() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindDouble(73, _tmpDealerListing.getLongitude());
          }
          final Integer _tmp_17;
          _tmp_17 = _tmpDealerListing.getOnlineOnly() == null ? null : (_tmpDealerListing.getOnlineOnly() ? 1 : 0);
          if (_tmp_17 == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _tmp_17);
          }
          final String _tmp_18 = Converters.toJson(_tmpDealerListing.getContact());
          if (_tmp_18 == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmp_18);
          }
          final String _tmp_19 = Converters.toJson(_tmpDealerListing.getBusinessHours());
          if (_tmp_19 == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmp_19);
          }
          final String _tmp_20 = Converters.toJson(_tmpDealerListing.getFranchisePartnerships());
          if (_tmp_20 == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmp_20);
          }
          final Integer _tmp_21;
          _tmp_21 = _tmpDealerListing.getSellMyCarEligible() == null ? null : (_tmpDealerListing.getSellMyCarEligible() ? 1 : 0);
          if (_tmp_21 == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindLong(78, _tmp_21);
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
        }
        final VehicleUseHistory _tmpVehicleUse = value.getVehicleUse();
        if (_tmpVehicleUse != null) {
          final String _tmp_22 = Converters.toJson(_tmpVehicleUse.getEntries());
          if (_tmp_22 == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindString(79, _tmp_22);
          }
          if (_tmpVehicleUse.getText() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindString(80, _tmpVehicleUse.getText());
          }
          if (_tmpVehicleUse.getIcon() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpVehicleUse.getIcon());
          }
        } else {
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
        }
        final OwnerHistory _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          final String _tmp_23 = Converters.toJson(_tmpOwner.getEntries());
          if (_tmp_23 == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmp_23);
          }
          if (_tmpOwner.getText() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindString(83, _tmpOwner.getText());
          }
          if (_tmpOwner.getIcon() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _tmpOwner.getIcon());
          }
        } else {
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
        }
        final ServiceHistory _tmpService = value.getService();
        if (_tmpService != null) {
          final String _tmp_24 = Converters.toJson(_tmpService.getEntries());
          if (_tmp_24 == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindString(85, _tmp_24);
          }
          if (_tmpService.getText() == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmpService.getText());
          }
          if (_tmpService.getIcon() == null) {
            stmt.bindNull(87);
          } else {
            stmt.bindString(87, _tmpService.getIcon());
          }
        } else {
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
        }
        final AccidentHistory _tmpAccident = value.getAccident();
        if (_tmpAccident != null) {
          final String _tmp_25 = Converters.toJson(_tmpAccident.getAccidentSummaries());
          if (_tmp_25 == null) {
            stmt.bindNull(88);
          } else {
            stmt.bindString(88, _tmp_25);
          }
          if (_tmpAccident.getText() == null) {
            stmt.bindNull(89);
          } else {
            stmt.bindString(89, _tmpAccident.getText());
          }
          if (_tmpAccident.getIcon() == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindString(90, _tmpAccident.getIcon());
          }
        } else {
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
        }
        final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate = value.getMonthlyPaymentEstimate();
        if (_tmpMonthlyPaymentEstimate != null) {
          stmt.bindDouble(91, _tmpMonthlyPaymentEstimate.getDownPaymentAmount());
          stmt.bindLong(92, _tmpMonthlyPaymentEstimate.getDownPaymentPercent());
          stmt.bindDouble(93, _tmpMonthlyPaymentEstimate.getInterestRate());
          stmt.bindDouble(94, _tmpMonthlyPaymentEstimate.getLoanAmount());
          stmt.bindDouble(95, _tmpMonthlyPaymentEstimate.getMonthlyPayment());
          stmt.bindLong(96, _tmpMonthlyPaymentEstimate.getPrice());
          stmt.bindLong(97, _tmpMonthlyPaymentEstimate.getTermInMonths());
          final int _tmp_26;
          _tmp_26 = _tmpMonthlyPaymentEstimate.isSold() ? 1 : 0;
          stmt.bindLong(98, _tmp_26);
        } else {
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
        }
      }
    };
    this.__insertionAdapterOfVehicleEntity_1 = new EntityInsertionAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `vehicle` (`id`,`listingId`,`year`,`vin`,`make`,`model`,`trim`,`topOptions`,`otherOptions`,`mileage`,`badge`,`listPrice`,`discountPrice`,`currentPrice`,`onePrice`,`bodyStyle`,`exteriorColor`,`interiorColor`,`engine`,`driveType`,`transmission`,`fuel`,`mpgCity`,`mpgHighway`,`mpgCombined`,`followCount`,`followedAt`,`sellerComments`,`stockNumber`,`imageCount`,`baseImageUrl`,`oneOwner`,`accidentsReported`,`personalUse`,`serviceRecords`,`hasViewed`,`sentLead`,`certified`,`followed`,`numberOfServiceRecords`,`distanceToDealer`,`recordType`,`dealerType`,`backfill`,`listingStatus`,`stateDisclaimer`,`leadStatus`,`leadSentTimestamp`,`vdpUrl`,`icrUrl`,`onlineOnly`,`placed`,`tpEligible`,`tpCostPerVdp`,`snapshotDamageSeverity`,`lastUpdatedTimeStamp`,`snapshots`,`priceArrows`,`priceHistories`,`cpoData`,`images`,`dealerBadgingExperience`,`dealer_listing_id`,`dealer_listing_name`,`dealer_listing_inventoryUrl`,`dealer_listing_website`,`dealer_listing_address`,`dealer_listing_city`,`dealer_listing_state`,`dealer_listing_zip`,`dealer_listing_phone`,`dealer_listing_latitude`,`dealer_listing_longitude`,`dealer_listing_onlineOnly`,`dealer_listing_contact`,`dealer_listing_businessHours`,`dealer_listing_franchisePartnerships`,`dealer_listing_sellMyCarEligible`,`vehicle_use_history_entries`,`vehicle_use_history_text`,`vehicle_use_history_icon`,`owner_history_entries`,`owner_history_text`,`owner_history_icon`,`service_history_entries`,`service_history_text`,`service_history_icon`,`accident_history_accidentSummaries`,`accident_history_text`,`accident_history_icon`,`downPaymentAmount`,`downPaymentPercent`,`interestRate`,`loanAmount`,`monthlyPayment`,`price`,`termInMonths`,`isSold`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getListingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListingId());
        }
        stmt.bindLong(3, value.getYear());
        if (value.getVin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVin());
        }
        if (value.getMake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMake());
        }
        if (value.getModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModel());
        }
        if (value.getTrim() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrim());
        }
        if (value.getTopOptions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopOptions());
        }
        if (value.getOtherOptions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOtherOptions());
        }
        stmt.bindLong(10, value.getMileage());
        if (value.getBadge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBadge());
        }
        stmt.bindLong(12, value.getListPrice());
        stmt.bindLong(13, value.getDiscountPrice());
        stmt.bindLong(14, value.getCurrentPrice());
        stmt.bindLong(15, value.getOnePrice());
        if (value.getBodyStyle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBodyStyle());
        }
        if (value.getExteriorColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExteriorColor());
        }
        if (value.getInteriorColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInteriorColor());
        }
        if (value.getEngine() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEngine());
        }
        if (value.getDriveType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriveType());
        }
        if (value.getTransmission() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransmission());
        }
        if (value.getFuel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFuel());
        }
        stmt.bindLong(23, value.getMpgCity());
        stmt.bindLong(24, value.getMpgHighway());
        stmt.bindLong(25, value.getMpgCombined());
        stmt.bindLong(26, value.getFollowCount());
        stmt.bindLong(27, value.getFollowedAt());
        if (value.getSellerComments() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSellerComments());
        }
        if (value.getStockNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStockNumber());
        }
        stmt.bindLong(30, value.getImageCount());
        if (value.getBaseImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBaseImageUrl());
        }
        final int _tmp;
        _tmp = value.getOneOwner() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAccidentsReported() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPersonalUse() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getServiceRecords() ? 1 : 0;
        stmt.bindLong(35, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHasViewed() ? 1 : 0;
        stmt.bindLong(36, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSentLead() ? 1 : 0;
        stmt.bindLong(37, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCertified() ? 1 : 0;
        stmt.bindLong(38, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFollowed() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        stmt.bindLong(40, value.getNumberOfServiceRecords());
        stmt.bindDouble(41, value.getDistanceToDealer());
        if (value.getRecordType() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRecordType());
        }
        if (value.getDealerType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDealerType());
        }
        final int _tmp_8;
        _tmp_8 = value.getBackfill() ? 1 : 0;
        stmt.bindLong(44, _tmp_8);
        if (value.getListingStatus() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getListingStatus());
        }
        if (value.getStateDisclaimer() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getStateDisclaimer());
        }
        stmt.bindLong(47, value.getLeadStatus());
        stmt.bindLong(48, value.getLeadSentTimestamp());
        if (value.getVdpUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getVdpUrl());
        }
        if (value.getIcrUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getIcrUrl());
        }
        final int _tmp_9;
        _tmp_9 = value.getOnlineOnly() ? 1 : 0;
        stmt.bindLong(51, _tmp_9);
        final Integer _tmp_10;
        _tmp_10 = value.getPlaced() == null ? null : (value.getPlaced() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_10);
        }
        final Integer _tmp_11;
        _tmp_11 = value.getTpEligible() == null ? null : (value.getTpEligible() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_11);
        }
        if (value.getTpCostPerVdp() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindDouble(54, value.getTpCostPerVdp());
        }
        if (value.getSnapshotDamageSeverity() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSnapshotDamageSeverity());
        }
        if (value.getLastUpdatedTimeStamp() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getLastUpdatedTimeStamp());
        }
        final String _tmp_12 = Converters.toJson(value.getSnapshots());
        if (_tmp_12 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_12);
        }
        final String _tmp_13 = Converters.toJson(value.getPriceArrows());
        if (_tmp_13 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmp_13);
        }
        final String _tmp_14 = Converters.toJson(value.getPriceHistories());
        if (_tmp_14 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_14);
        }
        final String _tmp_15 = Converters.toJson(value.getCpoData());
        if (_tmp_15 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, _tmp_15);
        }
        final String _tmp_16 = Converters.toJson(value.getImages());
        if (_tmp_16 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmp_16);
        }
        if (value.getDealerBadgingExperience() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDealerBadgingExperience());
        }
        final DealerListing _tmpDealerListing = value.getDealerListing();
        if (_tmpDealerListing != null) {
          if (_tmpDealerListing.getId() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpDealerListing.getId());
          }
          if (_tmpDealerListing.getName() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpDealerListing.getName());
          }
          if (_tmpDealerListing.getInventoryUrl() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpDealerListing.getInventoryUrl());
          }
          if (_tmpDealerListing.getWebsite() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpDealerListing.getWebsite());
          }
          if (_tmpDealerListing.getAddress() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpDealerListing.getAddress());
          }
          if (_tmpDealerListing.getCity() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpDealerListing.getCity());
          }
          if (_tmpDealerListing.getState() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpDealerListing.getState());
          }
          if (_tmpDealerListing.getZip() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpDealerListing.getZip());
          }
          if (_tmpDealerListing.getPhone() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpDealerListing.getPhone());
          }
          if (_tmpDealerListing.getLatitude() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindDouble(72, _tmpDealerListing.getLatitude());
          }
          if (_tmpDealerListing.getLongitude() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindDouble(73, _tmpDealerListing.getLongitude());
          }
          final Integer _tmp_17;
          _tmp_17 = _tmpDealerListing.getOnlineOnly() == null ? null : (_tmpDealerListing.getOnlineOnly() ? 1 : 0);
          if (_tmp_17 == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _tmp_17);
          }
          final String _tmp_18 = Converters.toJson(_tmpDealerListing.getContact());
          if (_tmp_18 == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmp_18);
          }
          final String _tmp_19 = Converters.toJson(_tmpDealerListing.getBusinessHours());
          if (_tmp_19 == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmp_19);
          }
          final String _tmp_20 = Converters.toJson(_tmpDealerListing.getFranchisePartnerships());
          if (_tmp_20 == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmp_20);
          }
          final Integer _tmp_21;
          _tmp_21 = _tmpDealerListing.getSellMyCarEligible() == null ? null : (_tmpDealerListing.getSellMyCarEligible() ? 1 : 0);
          if (_tmp_21 == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindLong(78, _tmp_21);
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
        }
        final VehicleUseHistory _tmpVehicleUse = value.getVehicleUse();
        if (_tmpVehicleUse != null) {
          final String _tmp_22 = Converters.toJson(_tmpVehicleUse.getEntries());
          if (_tmp_22 == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindString(79, _tmp_22);
          }
          if (_tmpVehicleUse.getText() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindString(80, _tmpVehicleUse.getText());
          }
          if (_tmpVehicleUse.getIcon() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpVehicleUse.getIcon());
          }
        } else {
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
        }
        final OwnerHistory _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          final String _tmp_23 = Converters.toJson(_tmpOwner.getEntries());
          if (_tmp_23 == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmp_23);
          }
          if (_tmpOwner.getText() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindString(83, _tmpOwner.getText());
          }
          if (_tmpOwner.getIcon() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _tmpOwner.getIcon());
          }
        } else {
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
        }
        final ServiceHistory _tmpService = value.getService();
        if (_tmpService != null) {
          final String _tmp_24 = Converters.toJson(_tmpService.getEntries());
          if (_tmp_24 == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindString(85, _tmp_24);
          }
          if (_tmpService.getText() == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmpService.getText());
          }
          if (_tmpService.getIcon() == null) {
            stmt.bindNull(87);
          } else {
            stmt.bindString(87, _tmpService.getIcon());
          }
        } else {
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
        }
        final AccidentHistory _tmpAccident = value.getAccident();
        if (_tmpAccident != null) {
          final String _tmp_25 = Converters.toJson(_tmpAccident.getAccidentSummaries());
          if (_tmp_25 == null) {
            stmt.bindNull(88);
          } else {
            stmt.bindString(88, _tmp_25);
          }
          if (_tmpAccident.getText() == null) {
            stmt.bindNull(89);
          } else {
            stmt.bindString(89, _tmpAccident.getText());
          }
          if (_tmpAccident.getIcon() == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindString(90, _tmpAccident.getIcon());
          }
        } else {
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
        }
        final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate = value.getMonthlyPaymentEstimate();
        if (_tmpMonthlyPaymentEstimate != null) {
          stmt.bindDouble(91, _tmpMonthlyPaymentEstimate.getDownPaymentAmount());
          stmt.bindLong(92, _tmpMonthlyPaymentEstimate.getDownPaymentPercent());
          stmt.bindDouble(93, _tmpMonthlyPaymentEstimate.getInterestRate());
          stmt.bindDouble(94, _tmpMonthlyPaymentEstimate.getLoanAmount());
          stmt.bindDouble(95, _tmpMonthlyPaymentEstimate.getMonthlyPayment());
          stmt.bindLong(96, _tmpMonthlyPaymentEstimate.getPrice());
          stmt.bindLong(97, _tmpMonthlyPaymentEstimate.getTermInMonths());
          final int _tmp_26;
          _tmp_26 = _tmpMonthlyPaymentEstimate.isSold() ? 1 : 0;
          stmt.bindLong(98, _tmp_26);
        } else {
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicle";
        return _query;
      }
    };
    this.__updateAdapterOfVehicleEntity = new EntityDeletionOrUpdateAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `vehicle` SET `id` = ?,`listingId` = ?,`year` = ?,`vin` = ?,`make` = ?,`model` = ?,`trim` = ?,`topOptions` = ?,`otherOptions` = ?,`mileage` = ?,`badge` = ?,`listPrice` = ?,`discountPrice` = ?,`currentPrice` = ?,`onePrice` = ?,`bodyStyle` = ?,`exteriorColor` = ?,`interiorColor` = ?,`engine` = ?,`driveType` = ?,`transmission` = ?,`fuel` = ?,`mpgCity` = ?,`mpgHighway` = ?,`mpgCombined` = ?,`followCount` = ?,`followedAt` = ?,`sellerComments` = ?,`stockNumber` = ?,`imageCount` = ?,`baseImageUrl` = ?,`oneOwner` = ?,`accidentsReported` = ?,`personalUse` = ?,`serviceRecords` = ?,`hasViewed` = ?,`sentLead` = ?,`certified` = ?,`followed` = ?,`numberOfServiceRecords` = ?,`distanceToDealer` = ?,`recordType` = ?,`dealerType` = ?,`backfill` = ?,`listingStatus` = ?,`stateDisclaimer` = ?,`leadStatus` = ?,`leadSentTimestamp` = ?,`vdpUrl` = ?,`icrUrl` = ?,`onlineOnly` = ?,`placed` = ?,`tpEligible` = ?,`tpCostPerVdp` = ?,`snapshotDamageSeverity` = ?,`lastUpdatedTimeStamp` = ?,`snapshots` = ?,`priceArrows` = ?,`priceHistories` = ?,`cpoData` = ?,`images` = ?,`dealerBadgingExperience` = ?,`dealer_listing_id` = ?,`dealer_listing_name` = ?,`dealer_listing_inventoryUrl` = ?,`dealer_listing_website` = ?,`dealer_listing_address` = ?,`dealer_listing_city` = ?,`dealer_listing_state` = ?,`dealer_listing_zip` = ?,`dealer_listing_phone` = ?,`dealer_listing_latitude` = ?,`dealer_listing_longitude` = ?,`dealer_listing_onlineOnly` = ?,`dealer_listing_contact` = ?,`dealer_listing_businessHours` = ?,`dealer_listing_franchisePartnerships` = ?,`dealer_listing_sellMyCarEligible` = ?,`vehicle_use_history_entries` = ?,`vehicle_use_history_text` = ?,`vehicle_use_history_icon` = ?,`owner_history_entries` = ?,`owner_history_text` = ?,`owner_history_icon` = ?,`service_history_entries` = ?,`service_history_text` = ?,`service_history_icon` = ?,`accident_history_accidentSummaries` = ?,`accident_history_text` = ?,`accident_history_icon` = ?,`downPaymentAmount` = ?,`downPaymentPercent` = ?,`interestRate` = ?,`loanAmount` = ?,`monthlyPayment` = ?,`price` = ?,`termInMonths` = ?,`isSold` = ? WHERE `listingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getListingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListingId());
        }
        stmt.bindLong(3, value.getYear());
        if (value.getVin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVin());
        }
        if (value.getMake() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMake());
        }
        if (value.getModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModel());
        }
        if (value.getTrim() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrim());
        }
        if (value.getTopOptions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopOptions());
        }
        if (value.getOtherOptions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOtherOptions());
        }
        stmt.bindLong(10, value.getMileage());
        if (value.getBadge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBadge());
        }
        stmt.bindLong(12, value.getListPrice());
        stmt.bindLong(13, value.getDiscountPrice());
        stmt.bindLong(14, value.getCurrentPrice());
        stmt.bindLong(15, value.getOnePrice());
        if (value.getBodyStyle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBodyStyle());
        }
        if (value.getExteriorColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExteriorColor());
        }
        if (value.getInteriorColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInteriorColor());
        }
        if (value.getEngine() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEngine());
        }
        if (value.getDriveType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDriveType());
        }
        if (value.getTransmission() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransmission());
        }
        if (value.getFuel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFuel());
        }
        stmt.bindLong(23, value.getMpgCity());
        stmt.bindLong(24, value.getMpgHighway());
        stmt.bindLong(25, value.getMpgCombined());
        stmt.bindLong(26, value.getFollowCount());
        stmt.bindLong(27, value.getFollowedAt());
        if (value.getSellerComments() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSellerComments());
        }
        if (value.getStockNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStockNumber());
        }
        stmt.bindLong(30, value.getImageCount());
        if (value.getBaseImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBaseImageUrl());
        }
        final int _tmp;
        _tmp = value.getOneOwner() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAccidentsReported() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPersonalUse() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getServiceRecords() ? 1 : 0;
        stmt.bindLong(35, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHasViewed() ? 1 : 0;
        stmt.bindLong(36, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSentLead() ? 1 : 0;
        stmt.bindLong(37, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getCertified() ? 1 : 0;
        stmt.bindLong(38, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFollowed() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        stmt.bindLong(40, value.getNumberOfServiceRecords());
        stmt.bindDouble(41, value.getDistanceToDealer());
        if (value.getRecordType() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRecordType());
        }
        if (value.getDealerType() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDealerType());
        }
        final int _tmp_8;
        _tmp_8 = value.getBackfill() ? 1 : 0;
        stmt.bindLong(44, _tmp_8);
        if (value.getListingStatus() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getListingStatus());
        }
        if (value.getStateDisclaimer() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getStateDisclaimer());
        }
        stmt.bindLong(47, value.getLeadStatus());
        stmt.bindLong(48, value.getLeadSentTimestamp());
        if (value.getVdpUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getVdpUrl());
        }
        if (value.getIcrUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getIcrUrl());
        }
        final int _tmp_9;
        _tmp_9 = value.getOnlineOnly() ? 1 : 0;
        stmt.bindLong(51, _tmp_9);
        final Integer _tmp_10;
        _tmp_10 = value.getPlaced() == null ? null : (value.getPlaced() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_10);
        }
        final Integer _tmp_11;
        _tmp_11 = value.getTpEligible() == null ? null : (value.getTpEligible() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_11);
        }
        if (value.getTpCostPerVdp() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindDouble(54, value.getTpCostPerVdp());
        }
        if (value.getSnapshotDamageSeverity() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSnapshotDamageSeverity());
        }
        if (value.getLastUpdatedTimeStamp() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getLastUpdatedTimeStamp());
        }
        final String _tmp_12 = Converters.toJson(value.getSnapshots());
        if (_tmp_12 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmp_12);
        }
        final String _tmp_13 = Converters.toJson(value.getPriceArrows());
        if (_tmp_13 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmp_13);
        }
        final String _tmp_14 = Converters.toJson(value.getPriceHistories());
        if (_tmp_14 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_14);
        }
        final String _tmp_15 = Converters.toJson(value.getCpoData());
        if (_tmp_15 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, _tmp_15);
        }
        final String _tmp_16 = Converters.toJson(value.getImages());
        if (_tmp_16 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmp_16);
        }
        if (value.getDealerBadgingExperience() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getDealerBadgingExperience());
        }
        final DealerListing _tmpDealerListing = value.getDealerListing();
        if (_tmpDealerListing != null) {
          if (_tmpDealerListing.getId() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpDealerListing.getId());
          }
          if (_tmpDealerListing.getName() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpDealerListing.getName());
          }
          if (_tmpDealerListing.getInventoryUrl() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpDealerListing.getInventoryUrl());
          }
          if (_tmpDealerListing.getWebsite() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpDealerListing.getWebsite());
          }
          if (_tmpDealerListing.getAddress() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpDealerListing.getAddress());
          }
          if (_tmpDealerListing.getCity() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpDealerListing.getCity());
          }
          if (_tmpDealerListing.getState() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpDealerListing.getState());
          }
          if (_tmpDealerListing.getZip() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpDealerListing.getZip());
          }
          if (_tmpDealerListing.getPhone() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpDealerListing.getPhone());
          }
          if (_tmpDealerListing.getLatitude() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindDouble(72, _tmpDealerListing.getLatitude());
          }
          if (_tmpDealerListing.getLongitude() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindDouble(73, _tmpDealerListing.getLongitude());
          }
          final Integer _tmp_17;
          _tmp_17 = _tmpDealerListing.getOnlineOnly() == null ? null : (_tmpDealerListing.getOnlineOnly() ? 1 : 0);
          if (_tmp_17 == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _tmp_17);
          }
          final String _tmp_18 = Converters.toJson(_tmpDealerListing.getContact());
          if (_tmp_18 == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmp_18);
          }
          final String _tmp_19 = Converters.toJson(_tmpDealerListing.getBusinessHours());
          if (_tmp_19 == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmp_19);
          }
          final String _tmp_20 = Converters.toJson(_tmpDealerListing.getFranchisePartnerships());
          if (_tmp_20 == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmp_20);
          }
          final Integer _tmp_21;
          _tmp_21 = _tmpDealerListing.getSellMyCarEligible() == null ? null : (_tmpDealerListing.getSellMyCarEligible() ? 1 : 0);
          if (_tmp_21 == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindLong(78, _tmp_21);
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
        }
        final VehicleUseHistory _tmpVehicleUse = value.getVehicleUse();
        if (_tmpVehicleUse != null) {
          final String _tmp_22 = Converters.toJson(_tmpVehicleUse.getEntries());
          if (_tmp_22 == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindString(79, _tmp_22);
          }
          if (_tmpVehicleUse.getText() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindString(80, _tmpVehicleUse.getText());
          }
          if (_tmpVehicleUse.getIcon() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpVehicleUse.getIcon());
          }
        } else {
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
        }
        final OwnerHistory _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          final String _tmp_23 = Converters.toJson(_tmpOwner.getEntries());
          if (_tmp_23 == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmp_23);
          }
          if (_tmpOwner.getText() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindString(83, _tmpOwner.getText());
          }
          if (_tmpOwner.getIcon() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindString(84, _tmpOwner.getIcon());
          }
        } else {
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
        }
        final ServiceHistory _tmpService = value.getService();
        if (_tmpService != null) {
          final String _tmp_24 = Converters.toJson(_tmpService.getEntries());
          if (_tmp_24 == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindString(85, _tmp_24);
          }
          if (_tmpService.getText() == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmpService.getText());
          }
          if (_tmpService.getIcon() == null) {
            stmt.bindNull(87);
          } else {
            stmt.bindString(87, _tmpService.getIcon());
          }
        } else {
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
        }
        final AccidentHistory _tmpAccident = value.getAccident();
        if (_tmpAccident != null) {
          final String _tmp_25 = Converters.toJson(_tmpAccident.getAccidentSummaries());
          if (_tmp_25 == null) {
            stmt.bindNull(88);
          } else {
            stmt.bindString(88, _tmp_25);
          }
          if (_tmpAccident.getText() == null) {
            stmt.bindNull(89);
          } else {
            stmt.bindString(89, _tmpAccident.getText());
          }
          if (_tmpAccident.getIcon() == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindString(90, _tmpAccident.getIcon());
          }
        } else {
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
        }
        final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate = value.getMonthlyPaymentEstimate();
        if (_tmpMonthlyPaymentEstimate != null) {
          stmt.bindDouble(91, _tmpMonthlyPaymentEstimate.getDownPaymentAmount());
          stmt.bindLong(92, _tmpMonthlyPaymentEstimate.getDownPaymentPercent());
          stmt.bindDouble(93, _tmpMonthlyPaymentEstimate.getInterestRate());
          stmt.bindDouble(94, _tmpMonthlyPaymentEstimate.getLoanAmount());
          stmt.bindDouble(95, _tmpMonthlyPaymentEstimate.getMonthlyPayment());
          stmt.bindLong(96, _tmpMonthlyPaymentEstimate.getPrice());
          stmt.bindLong(97, _tmpMonthlyPaymentEstimate.getTermInMonths());
          final int _tmp_26;
          _tmp_26 = _tmpMonthlyPaymentEstimate.isSold() ? 1 : 0;
          stmt.bindLong(98, _tmp_26);
        } else {
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
        }
        if (value.getListingId() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getListingId());
        }
      }
    };
    this.__preparedStmtOfSetVehicleFollowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE vehicle SET followed = ?, followCount = ? WHERE vehicle.listingId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFollowedVehiclesOnLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM followedVehicles WHERE updateStatus != 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetVehicleLeadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE vehicle SET sentLead = ? WHERE vehicle.listingId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSentLeadStatusOnLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE vehicle SET sentLead = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetFollowStatusForAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE vehicle SET followed = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VehicleEntity vehicleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleEntity.insert(vehicleEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIfNotExists(final VehicleEntity vehicleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVehicleEntity_1.insertAndReturnId(vehicleEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public Single<VehicleEntity> getVehicleOnce(final String listingId) {
    final String _sql = "SELECT * FROM vehicle WHERE vehicle.listingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    return RxRoom.createSingle(new Callable<VehicleEntity>() {
      @Override
      public VehicleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final VehicleEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _result = new VehicleEntity();
            _result.setId(_tmpId);
            _result.setListingId(_tmpListingId);
            _result.setYear(_tmpYear);
            _result.setVin(_tmpVin);
            _result.setMake(_tmpMake);
            _result.setModel(_tmpModel);
            _result.setTrim(_tmpTrim);
            _result.setTopOptions(_tmpTopOptions);
            _result.setOtherOptions(_tmpOtherOptions);
            _result.setMileage(_tmpMileage);
            _result.setBadge(_tmpBadge);
            _result.setListPrice(_tmpListPrice);
            _result.setDiscountPrice(_tmpDiscountPrice);
            _result.setCurrentPrice(_tmpCurrentPrice);
            _result.setOnePrice(_tmpOnePrice);
            _result.setBodyStyle(_tmpBodyStyle);
            _result.setExteriorColor(_tmpExteriorColor);
            _result.setInteriorColor(_tmpInteriorColor);
            _result.setEngine(_tmpEngine);
            _result.setDriveType(_tmpDriveType);
            _result.setTransmission(_tmpTransmission);
            _result.setFuel(_tmpFuel);
            _result.setMpgCity(_tmpMpgCity);
            _result.setMpgHighway(_tmpMpgHighway);
            _result.setMpgCombined(_tmpMpgCombined);
            _result.setFollowCount(_tmpFollowCount);
            _result.setFollowedAt(_tmpFollowedAt);
            _result.setSellerComments(_tmpSellerComments);
            _result.setStockNumber(_tmpStockNumber);
            _result.setImageCount(_tmpImageCount);
            _result.setBaseImageUrl(_tmpBaseImageUrl);
            _result.setOneOwner(_tmpOneOwner);
            _result.setAccidentsReported(_tmpAccidentsReported);
            _result.setPersonalUse(_tmpPersonalUse);
            _result.setServiceRecords(_tmpServiceRecords);
            _result.setHasViewed(_tmpHasViewed);
            _result.setSentLead(_tmpSentLead);
            _result.setCertified(_tmpCertified);
            _result.setFollowed(_tmpFollowed);
            _result.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _result.setDistanceToDealer(_tmpDistanceToDealer);
            _result.setRecordType(_tmpRecordType);
            _result.setDealerType(_tmpDealerType);
            _result.setBackfill(_tmpBackfill);
            _result.setListingStatus(_tmpListingStatus);
            _result.setStateDisclaimer(_tmpStateDisclaimer);
            _result.setLeadStatus(_tmpLeadStatus);
            _result.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _result.setVdpUrl(_tmpVdpUrl);
            _result.setIcrUrl(_tmpIcrUrl);
            _result.setOnlineOnly(_tmpOnlineOnly);
            _result.setPlaced(_tmpPlaced);
            _result.setTpEligible(_tmpTpEligible);
            _result.setTpCostPerVdp(_tmpTpCostPerVdp);
            _result.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _result.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _result.setSnapshots(_tmpSnapshots);
            _result.setPriceArrows(_tmpPriceArrows);
            _result.setPriceHistories(_tmpPriceHistories);
            _result.setCpoData(_tmpCpoData);
            _result.setImages(_tmpImages);
            _result.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _result.setDealerListing(_tmpDealerListing);
            _result.setVehicleUse(_tmpVehicleUse);
            _result.setOwner(_tmpOwner);
            _result.setService(_tmpService);
            _result.setAccident(_tmpAccident);
            _result.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<VehicleEntity>> getVehiclesByQueryString(final String queryString) {
    final String _sql = "SELECT * FROM vehicle WHERE vin IN (?) GROUP by vin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryString);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle"}, new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _item = new VehicleEntity();
            _item.setId(_tmpId);
            _item.setListingId(_tmpListingId);
            _item.setYear(_tmpYear);
            _item.setVin(_tmpVin);
            _item.setMake(_tmpMake);
            _item.setModel(_tmpModel);
            _item.setTrim(_tmpTrim);
            _item.setTopOptions(_tmpTopOptions);
            _item.setOtherOptions(_tmpOtherOptions);
            _item.setMileage(_tmpMileage);
            _item.setBadge(_tmpBadge);
            _item.setListPrice(_tmpListPrice);
            _item.setDiscountPrice(_tmpDiscountPrice);
            _item.setCurrentPrice(_tmpCurrentPrice);
            _item.setOnePrice(_tmpOnePrice);
            _item.setBodyStyle(_tmpBodyStyle);
            _item.setExteriorColor(_tmpExteriorColor);
            _item.setInteriorColor(_tmpInteriorColor);
            _item.setEngine(_tmpEngine);
            _item.setDriveType(_tmpDriveType);
            _item.setTransmission(_tmpTransmission);
            _item.setFuel(_tmpFuel);
            _item.setMpgCity(_tmpMpgCity);
            _item.setMpgHighway(_tmpMpgHighway);
            _item.setMpgCombined(_tmpMpgCombined);
            _item.setFollowCount(_tmpFollowCount);
            _item.setFollowedAt(_tmpFollowedAt);
            _item.setSellerComments(_tmpSellerComments);
            _item.setStockNumber(_tmpStockNumber);
            _item.setImageCount(_tmpImageCount);
            _item.setBaseImageUrl(_tmpBaseImageUrl);
            _item.setOneOwner(_tmpOneOwner);
            _item.setAccidentsReported(_tmpAccidentsReported);
            _item.setPersonalUse(_tmpPersonalUse);
            _item.setServiceRecords(_tmpServiceRecords);
            _item.setHasViewed(_tmpHasViewed);
            _item.setSentLead(_tmpSentLead);
            _item.setCertified(_tmpCertified);
            _item.setFollowed(_tmpFollowed);
            _item.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _item.setDistanceToDealer(_tmpDistanceToDealer);
            _item.setRecordType(_tmpRecordType);
            _item.setDealerType(_tmpDealerType);
            _item.setBackfill(_tmpBackfill);
            _item.setListingStatus(_tmpListingStatus);
            _item.setStateDisclaimer(_tmpStateDisclaimer);
            _item.setLeadStatus(_tmpLeadStatus);
            _item.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _item.setVdpUrl(_tmpVdpUrl);
            _item.setIcrUrl(_tmpIcrUrl);
            _item.setOnlineOnly(_tmpOnlineOnly);
            _item.setPlaced(_tmpPlaced);
            _item.setTpEligible(_tmpTpEligible);
            _item.setTpCostPerVdp(_tmpTpCostPerVdp);
            _item.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _item.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _item.setSnapshots(_tmpSnapshots);
            _item.setPriceArrows(_tmpPriceArrows);
            _item.setPriceHistories(_tmpPriceHistories);
            _item.setCpoData(_tmpCpoData);
            _item.setImages(_tmpImages);
            _item.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _item.setDealerListing(_tmpDealerListing);
            _item.setVehicleUse(_tmpVehicleUse);
            _item.setOwner(_tmpOwner);
            _item.setService(_tmpService);
            _item.setAccident(_tmpAccident);
            _item.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<VehicleEntity> getVehicleByListingId(final String listingId) {
    final String _sql = "SELECT * FROM vehicle WHERE listingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle"}, new Callable<VehicleEntity>() {
      @Override
      public VehicleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final VehicleEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _result = new VehicleEntity();
            _result.setId(_tmpId);
            _result.setListingId(_tmpListingId);
            _result.setYear(_tmpYear);
            _result.setVin(_tmpVin);
            _result.setMake(_tmpMake);
            _result.setModel(_tmpModel);
            _result.setTrim(_tmpTrim);
            _result.setTopOptions(_tmpTopOptions);
            _result.setOtherOptions(_tmpOtherOptions);
            _result.setMileage(_tmpMileage);
            _result.setBadge(_tmpBadge);
            _result.setListPrice(_tmpListPrice);
            _result.setDiscountPrice(_tmpDiscountPrice);
            _result.setCurrentPrice(_tmpCurrentPrice);
            _result.setOnePrice(_tmpOnePrice);
            _result.setBodyStyle(_tmpBodyStyle);
            _result.setExteriorColor(_tmpExteriorColor);
            _result.setInteriorColor(_tmpInteriorColor);
            _result.setEngine(_tmpEngine);
            _result.setDriveType(_tmpDriveType);
            _result.setTransmission(_tmpTransmission);
            _result.setFuel(_tmpFuel);
            _result.setMpgCity(_tmpMpgCity);
            _result.setMpgHighway(_tmpMpgHighway);
            _result.setMpgCombined(_tmpMpgCombined);
            _result.setFollowCount(_tmpFollowCount);
            _result.setFollowedAt(_tmpFollowedAt);
            _result.setSellerComments(_tmpSellerComments);
            _result.setStockNumber(_tmpStockNumber);
            _result.setImageCount(_tmpImageCount);
            _result.setBaseImageUrl(_tmpBaseImageUrl);
            _result.setOneOwner(_tmpOneOwner);
            _result.setAccidentsReported(_tmpAccidentsReported);
            _result.setPersonalUse(_tmpPersonalUse);
            _result.setServiceRecords(_tmpServiceRecords);
            _result.setHasViewed(_tmpHasViewed);
            _result.setSentLead(_tmpSentLead);
            _result.setCertified(_tmpCertified);
            _result.setFollowed(_tmpFollowed);
            _result.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _result.setDistanceToDealer(_tmpDistanceToDealer);
            _result.setRecordType(_tmpRecordType);
            _result.setDealerType(_tmpDealerType);
            _result.setBackfill(_tmpBackfill);
            _result.setListingStatus(_tmpListingStatus);
            _result.setStateDisclaimer(_tmpStateDisclaimer);
            _result.setLeadStatus(_tmpLeadStatus);
            _result.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _result.setVdpUrl(_tmpVdpUrl);
            _result.setIcrUrl(_tmpIcrUrl);
            _result.setOnlineOnly(_tmpOnlineOnly);
            _result.setPlaced(_tmpPlaced);
            _result.setTpEligible(_tmpTpEligible);
            _result.setTpCostPerVdp(_tmpTpCostPerVdp);
            _result.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _result.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _result.setSnapshots(_tmpSnapshots);
            _result.setPriceArrows(_tmpPriceArrows);
            _result.setPriceHistories(_tmpPriceHistories);
            _result.setCpoData(_tmpCpoData);
            _result.setImages(_tmpImages);
            _result.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _result.setDealerListing(_tmpDealerListing);
            _result.setVehicleUse(_tmpVehicleUse);
            _result.setOwner(_tmpOwner);
            _result.setService(_tmpService);
            _result.setAccident(_tmpAccident);
            _result.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<VehicleEntity> getVehicleByVIN(final String vin) {
    final String _sql = "SELECT * FROM vehicle WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle"}, new Callable<VehicleEntity>() {
      @Override
      public VehicleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final VehicleEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _result = new VehicleEntity();
            _result.setId(_tmpId);
            _result.setListingId(_tmpListingId);
            _result.setYear(_tmpYear);
            _result.setVin(_tmpVin);
            _result.setMake(_tmpMake);
            _result.setModel(_tmpModel);
            _result.setTrim(_tmpTrim);
            _result.setTopOptions(_tmpTopOptions);
            _result.setOtherOptions(_tmpOtherOptions);
            _result.setMileage(_tmpMileage);
            _result.setBadge(_tmpBadge);
            _result.setListPrice(_tmpListPrice);
            _result.setDiscountPrice(_tmpDiscountPrice);
            _result.setCurrentPrice(_tmpCurrentPrice);
            _result.setOnePrice(_tmpOnePrice);
            _result.setBodyStyle(_tmpBodyStyle);
            _result.setExteriorColor(_tmpExteriorColor);
            _result.setInteriorColor(_tmpInteriorColor);
            _result.setEngine(_tmpEngine);
            _result.setDriveType(_tmpDriveType);
            _result.setTransmission(_tmpTransmission);
            _result.setFuel(_tmpFuel);
            _result.setMpgCity(_tmpMpgCity);
            _result.setMpgHighway(_tmpMpgHighway);
            _result.setMpgCombined(_tmpMpgCombined);
            _result.setFollowCount(_tmpFollowCount);
            _result.setFollowedAt(_tmpFollowedAt);
            _result.setSellerComments(_tmpSellerComments);
            _result.setStockNumber(_tmpStockNumber);
            _result.setImageCount(_tmpImageCount);
            _result.setBaseImageUrl(_tmpBaseImageUrl);
            _result.setOneOwner(_tmpOneOwner);
            _result.setAccidentsReported(_tmpAccidentsReported);
            _result.setPersonalUse(_tmpPersonalUse);
            _result.setServiceRecords(_tmpServiceRecords);
            _result.setHasViewed(_tmpHasViewed);
            _result.setSentLead(_tmpSentLead);
            _result.setCertified(_tmpCertified);
            _result.setFollowed(_tmpFollowed);
            _result.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _result.setDistanceToDealer(_tmpDistanceToDealer);
            _result.setRecordType(_tmpRecordType);
            _result.setDealerType(_tmpDealerType);
            _result.setBackfill(_tmpBackfill);
            _result.setListingStatus(_tmpListingStatus);
            _result.setStateDisclaimer(_tmpStateDisclaimer);
            _result.setLeadStatus(_tmpLeadStatus);
            _result.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _result.setVdpUrl(_tmpVdpUrl);
            _result.setIcrUrl(_tmpIcrUrl);
            _result.setOnlineOnly(_tmpOnlineOnly);
            _result.setPlaced(_tmpPlaced);
            _result.setTpEligible(_tmpTpEligible);
            _result.setTpCostPerVdp(_tmpTpCostPerVdp);
            _result.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _result.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _result.setSnapshots(_tmpSnapshots);
            _result.setPriceArrows(_tmpPriceArrows);
            _result.setPriceHistories(_tmpPriceHistories);
            _result.setCpoData(_tmpCpoData);
            _result.setImages(_tmpImages);
            _result.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _result.setDealerListing(_tmpDealerListing);
            _result.setVehicleUse(_tmpVehicleUse);
            _result.setOwner(_tmpOwner);
            _result.setService(_tmpService);
            _result.setAccident(_tmpAccident);
            _result.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<VehicleEntity>> getVehiclesByDealerId(final String dealerId) {
    final String _sql = "SELECT * FROM vehicle WHERE dealer_listing_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dealerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dealerId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle"}, new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _item = new VehicleEntity();
            _item.setId(_tmpId);
            _item.setListingId(_tmpListingId);
            _item.setYear(_tmpYear);
            _item.setVin(_tmpVin);
            _item.setMake(_tmpMake);
            _item.setModel(_tmpModel);
            _item.setTrim(_tmpTrim);
            _item.setTopOptions(_tmpTopOptions);
            _item.setOtherOptions(_tmpOtherOptions);
            _item.setMileage(_tmpMileage);
            _item.setBadge(_tmpBadge);
            _item.setListPrice(_tmpListPrice);
            _item.setDiscountPrice(_tmpDiscountPrice);
            _item.setCurrentPrice(_tmpCurrentPrice);
            _item.setOnePrice(_tmpOnePrice);
            _item.setBodyStyle(_tmpBodyStyle);
            _item.setExteriorColor(_tmpExteriorColor);
            _item.setInteriorColor(_tmpInteriorColor);
            _item.setEngine(_tmpEngine);
            _item.setDriveType(_tmpDriveType);
            _item.setTransmission(_tmpTransmission);
            _item.setFuel(_tmpFuel);
            _item.setMpgCity(_tmpMpgCity);
            _item.setMpgHighway(_tmpMpgHighway);
            _item.setMpgCombined(_tmpMpgCombined);
            _item.setFollowCount(_tmpFollowCount);
            _item.setFollowedAt(_tmpFollowedAt);
            _item.setSellerComments(_tmpSellerComments);
            _item.setStockNumber(_tmpStockNumber);
            _item.setImageCount(_tmpImageCount);
            _item.setBaseImageUrl(_tmpBaseImageUrl);
            _item.setOneOwner(_tmpOneOwner);
            _item.setAccidentsReported(_tmpAccidentsReported);
            _item.setPersonalUse(_tmpPersonalUse);
            _item.setServiceRecords(_tmpServiceRecords);
            _item.setHasViewed(_tmpHasViewed);
            _item.setSentLead(_tmpSentLead);
            _item.setCertified(_tmpCertified);
            _item.setFollowed(_tmpFollowed);
            _item.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _item.setDistanceToDealer(_tmpDistanceToDealer);
            _item.setRecordType(_tmpRecordType);
            _item.setDealerType(_tmpDealerType);
            _item.setBackfill(_tmpBackfill);
            _item.setListingStatus(_tmpListingStatus);
            _item.setStateDisclaimer(_tmpStateDisclaimer);
            _item.setLeadStatus(_tmpLeadStatus);
            _item.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _item.setVdpUrl(_tmpVdpUrl);
            _item.setIcrUrl(_tmpIcrUrl);
            _item.setOnlineOnly(_tmpOnlineOnly);
            _item.setPlaced(_tmpPlaced);
            _item.setTpEligible(_tmpTpEligible);
            _item.setTpCostPerVdp(_tmpTpCostPerVdp);
            _item.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _item.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _item.setSnapshots(_tmpSnapshots);
            _item.setPriceArrows(_tmpPriceArrows);
            _item.setPriceHistories(_tmpPriceHistories);
            _item.setCpoData(_tmpCpoData);
            _item.setImages(_tmpImages);
            _item.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _item.setDealerListing(_tmpDealerListing);
            _item.setVehicleUse(_tmpVehicleUse);
            _item.setOwner(_tmpOwner);
            _item.setService(_tmpService);
            _item.setAccident(_tmpAccident);
            _item.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<VehicleEntity>> getVehiclesByListingIds(final String[] listingIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM vehicle WHERE listingId IN (");
    final int _inputSize = listingIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : listingIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle"}, new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _item = new VehicleEntity();
            _item.setId(_tmpId);
            _item.setListingId(_tmpListingId);
            _item.setYear(_tmpYear);
            _item.setVin(_tmpVin);
            _item.setMake(_tmpMake);
            _item.setModel(_tmpModel);
            _item.setTrim(_tmpTrim);
            _item.setTopOptions(_tmpTopOptions);
            _item.setOtherOptions(_tmpOtherOptions);
            _item.setMileage(_tmpMileage);
            _item.setBadge(_tmpBadge);
            _item.setListPrice(_tmpListPrice);
            _item.setDiscountPrice(_tmpDiscountPrice);
            _item.setCurrentPrice(_tmpCurrentPrice);
            _item.setOnePrice(_tmpOnePrice);
            _item.setBodyStyle(_tmpBodyStyle);
            _item.setExteriorColor(_tmpExteriorColor);
            _item.setInteriorColor(_tmpInteriorColor);
            _item.setEngine(_tmpEngine);
            _item.setDriveType(_tmpDriveType);
            _item.setTransmission(_tmpTransmission);
            _item.setFuel(_tmpFuel);
            _item.setMpgCity(_tmpMpgCity);
            _item.setMpgHighway(_tmpMpgHighway);
            _item.setMpgCombined(_tmpMpgCombined);
            _item.setFollowCount(_tmpFollowCount);
            _item.setFollowedAt(_tmpFollowedAt);
            _item.setSellerComments(_tmpSellerComments);
            _item.setStockNumber(_tmpStockNumber);
            _item.setImageCount(_tmpImageCount);
            _item.setBaseImageUrl(_tmpBaseImageUrl);
            _item.setOneOwner(_tmpOneOwner);
            _item.setAccidentsReported(_tmpAccidentsReported);
            _item.setPersonalUse(_tmpPersonalUse);
            _item.setServiceRecords(_tmpServiceRecords);
            _item.setHasViewed(_tmpHasViewed);
            _item.setSentLead(_tmpSentLead);
            _item.setCertified(_tmpCertified);
            _item.setFollowed(_tmpFollowed);
            _item.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _item.setDistanceToDealer(_tmpDistanceToDealer);
            _item.setRecordType(_tmpRecordType);
            _item.setDealerType(_tmpDealerType);
            _item.setBackfill(_tmpBackfill);
            _item.setListingStatus(_tmpListingStatus);
            _item.setStateDisclaimer(_tmpStateDisclaimer);
            _item.setLeadStatus(_tmpLeadStatus);
            _item.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _item.setVdpUrl(_tmpVdpUrl);
            _item.setIcrUrl(_tmpIcrUrl);
            _item.setOnlineOnly(_tmpOnlineOnly);
            _item.setPlaced(_tmpPlaced);
            _item.setTpEligible(_tmpTpEligible);
            _item.setTpCostPerVdp(_tmpTpCostPerVdp);
            _item.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _item.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _item.setSnapshots(_tmpSnapshots);
            _item.setPriceArrows(_tmpPriceArrows);
            _item.setPriceHistories(_tmpPriceHistories);
            _item.setCpoData(_tmpCpoData);
            _item.setImages(_tmpImages);
            _item.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _item.setDealerListing(_tmpDealerListing);
            _item.setVehicleUse(_tmpVehicleUse);
            _item.setOwner(_tmpOwner);
            _item.setService(_tmpService);
            _item.setAccident(_tmpAccident);
            _item.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getUnfollowedVehicles() {
    final String _sql = "SELECT listingId FROM vehicle WHERE followed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getTimeStampIfVehicleExist(final String vin) {
    final String _sql = "SELECT lastUpdatedTimeStamp FROM vehicle WHERE vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<VehicleEntity>> getFollowedVehicles(final int cnt) {
    final String _sql = "SELECT * FROM vehicle WHERE vehicle.listingId IN (SELECT vehicleListingId FROM followedVehicles WHERE updateStatus = 0 LIMIT ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cnt);
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle","followedVehicles"}, new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _item = new VehicleEntity();
            _item.setId(_tmpId);
            _item.setListingId(_tmpListingId);
            _item.setYear(_tmpYear);
            _item.setVin(_tmpVin);
            _item.setMake(_tmpMake);
            _item.setModel(_tmpModel);
            _item.setTrim(_tmpTrim);
            _item.setTopOptions(_tmpTopOptions);
            _item.setOtherOptions(_tmpOtherOptions);
            _item.setMileage(_tmpMileage);
            _item.setBadge(_tmpBadge);
            _item.setListPrice(_tmpListPrice);
            _item.setDiscountPrice(_tmpDiscountPrice);
            _item.setCurrentPrice(_tmpCurrentPrice);
            _item.setOnePrice(_tmpOnePrice);
            _item.setBodyStyle(_tmpBodyStyle);
            _item.setExteriorColor(_tmpExteriorColor);
            _item.setInteriorColor(_tmpInteriorColor);
            _item.setEngine(_tmpEngine);
            _item.setDriveType(_tmpDriveType);
            _item.setTransmission(_tmpTransmission);
            _item.setFuel(_tmpFuel);
            _item.setMpgCity(_tmpMpgCity);
            _item.setMpgHighway(_tmpMpgHighway);
            _item.setMpgCombined(_tmpMpgCombined);
            _item.setFollowCount(_tmpFollowCount);
            _item.setFollowedAt(_tmpFollowedAt);
            _item.setSellerComments(_tmpSellerComments);
            _item.setStockNumber(_tmpStockNumber);
            _item.setImageCount(_tmpImageCount);
            _item.setBaseImageUrl(_tmpBaseImageUrl);
            _item.setOneOwner(_tmpOneOwner);
            _item.setAccidentsReported(_tmpAccidentsReported);
            _item.setPersonalUse(_tmpPersonalUse);
            _item.setServiceRecords(_tmpServiceRecords);
            _item.setHasViewed(_tmpHasViewed);
            _item.setSentLead(_tmpSentLead);
            _item.setCertified(_tmpCertified);
            _item.setFollowed(_tmpFollowed);
            _item.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _item.setDistanceToDealer(_tmpDistanceToDealer);
            _item.setRecordType(_tmpRecordType);
            _item.setDealerType(_tmpDealerType);
            _item.setBackfill(_tmpBackfill);
            _item.setListingStatus(_tmpListingStatus);
            _item.setStateDisclaimer(_tmpStateDisclaimer);
            _item.setLeadStatus(_tmpLeadStatus);
            _item.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _item.setVdpUrl(_tmpVdpUrl);
            _item.setIcrUrl(_tmpIcrUrl);
            _item.setOnlineOnly(_tmpOnlineOnly);
            _item.setPlaced(_tmpPlaced);
            _item.setTpEligible(_tmpTpEligible);
            _item.setTpCostPerVdp(_tmpTpCostPerVdp);
            _item.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _item.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _item.setSnapshots(_tmpSnapshots);
            _item.setPriceArrows(_tmpPriceArrows);
            _item.setPriceHistories(_tmpPriceHistories);
            _item.setCpoData(_tmpCpoData);
            _item.setImages(_tmpImages);
            _item.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _item.setDealerListing(_tmpDealerListing);
            _item.setVehicleUse(_tmpVehicleUse);
            _item.setOwner(_tmpOwner);
            _item.setService(_tmpService);
            _item.setAccident(_tmpAccident);
            _item.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<VehicleEntity>> getFollowedVehiclesAsc(final String order) {
    final String _sql = "SELECT * FROM vehicle WHERE vehicle.listingId IN (SELECT vehicleListingId FROM followedVehicles WHERE updateStatus = 0) ORDER BY CASE ? WHEN 'followedAt' THEN followedAt WHEN 'year' THEN year WHEN 'currentPrice' THEN currentPrice WHEN 'mileage' THEN mileage END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle","followedVehicles"}, new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _item = new VehicleEntity();
            _item.setId(_tmpId);
            _item.setListingId(_tmpListingId);
            _item.setYear(_tmpYear);
            _item.setVin(_tmpVin);
            _item.setMake(_tmpMake);
            _item.setModel(_tmpModel);
            _item.setTrim(_tmpTrim);
            _item.setTopOptions(_tmpTopOptions);
            _item.setOtherOptions(_tmpOtherOptions);
            _item.setMileage(_tmpMileage);
            _item.setBadge(_tmpBadge);
            _item.setListPrice(_tmpListPrice);
            _item.setDiscountPrice(_tmpDiscountPrice);
            _item.setCurrentPrice(_tmpCurrentPrice);
            _item.setOnePrice(_tmpOnePrice);
            _item.setBodyStyle(_tmpBodyStyle);
            _item.setExteriorColor(_tmpExteriorColor);
            _item.setInteriorColor(_tmpInteriorColor);
            _item.setEngine(_tmpEngine);
            _item.setDriveType(_tmpDriveType);
            _item.setTransmission(_tmpTransmission);
            _item.setFuel(_tmpFuel);
            _item.setMpgCity(_tmpMpgCity);
            _item.setMpgHighway(_tmpMpgHighway);
            _item.setMpgCombined(_tmpMpgCombined);
            _item.setFollowCount(_tmpFollowCount);
            _item.setFollowedAt(_tmpFollowedAt);
            _item.setSellerComments(_tmpSellerComments);
            _item.setStockNumber(_tmpStockNumber);
            _item.setImageCount(_tmpImageCount);
            _item.setBaseImageUrl(_tmpBaseImageUrl);
            _item.setOneOwner(_tmpOneOwner);
            _item.setAccidentsReported(_tmpAccidentsReported);
            _item.setPersonalUse(_tmpPersonalUse);
            _item.setServiceRecords(_tmpServiceRecords);
            _item.setHasViewed(_tmpHasViewed);
            _item.setSentLead(_tmpSentLead);
            _item.setCertified(_tmpCertified);
            _item.setFollowed(_tmpFollowed);
            _item.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _item.setDistanceToDealer(_tmpDistanceToDealer);
            _item.setRecordType(_tmpRecordType);
            _item.setDealerType(_tmpDealerType);
            _item.setBackfill(_tmpBackfill);
            _item.setListingStatus(_tmpListingStatus);
            _item.setStateDisclaimer(_tmpStateDisclaimer);
            _item.setLeadStatus(_tmpLeadStatus);
            _item.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _item.setVdpUrl(_tmpVdpUrl);
            _item.setIcrUrl(_tmpIcrUrl);
            _item.setOnlineOnly(_tmpOnlineOnly);
            _item.setPlaced(_tmpPlaced);
            _item.setTpEligible(_tmpTpEligible);
            _item.setTpCostPerVdp(_tmpTpCostPerVdp);
            _item.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _item.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _item.setSnapshots(_tmpSnapshots);
            _item.setPriceArrows(_tmpPriceArrows);
            _item.setPriceHistories(_tmpPriceHistories);
            _item.setCpoData(_tmpCpoData);
            _item.setImages(_tmpImages);
            _item.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _item.setDealerListing(_tmpDealerListing);
            _item.setVehicleUse(_tmpVehicleUse);
            _item.setOwner(_tmpOwner);
            _item.setService(_tmpService);
            _item.setAccident(_tmpAccident);
            _item.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<VehicleEntity>> getFollowedVehiclesDesc(final String order) {
    final String _sql = "SELECT * FROM vehicle WHERE vehicle.listingId IN (SELECT vehicleListingId FROM followedVehicles WHERE updateStatus = 0) ORDER BY CASE ? WHEN 'followedAt' THEN followedAt WHEN 'year' THEN year WHEN 'currentPrice' THEN currentPrice WHEN 'mileage' THEN mileage END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"vehicle","followedVehicles"}, new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfTrim = CursorUtil.getColumnIndexOrThrow(_cursor, "trim");
          final int _cursorIndexOfTopOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "topOptions");
          final int _cursorIndexOfOtherOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOptions");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfListPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "listPrice");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfOnePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "onePrice");
          final int _cursorIndexOfBodyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyStyle");
          final int _cursorIndexOfExteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorColor");
          final int _cursorIndexOfInteriorColor = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorColor");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfDriveType = CursorUtil.getColumnIndexOrThrow(_cursor, "driveType");
          final int _cursorIndexOfTransmission = CursorUtil.getColumnIndexOrThrow(_cursor, "transmission");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMpgCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCity");
          final int _cursorIndexOfMpgHighway = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgHighway");
          final int _cursorIndexOfMpgCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "mpgCombined");
          final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
          final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
          final int _cursorIndexOfSellerComments = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerComments");
          final int _cursorIndexOfStockNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "stockNumber");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCount");
          final int _cursorIndexOfBaseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImageUrl");
          final int _cursorIndexOfOneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "oneOwner");
          final int _cursorIndexOfAccidentsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentsReported");
          final int _cursorIndexOfPersonalUse = CursorUtil.getColumnIndexOrThrow(_cursor, "personalUse");
          final int _cursorIndexOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRecords");
          final int _cursorIndexOfHasViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasViewed");
          final int _cursorIndexOfSentLead = CursorUtil.getColumnIndexOrThrow(_cursor, "sentLead");
          final int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "certified");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfNumberOfServiceRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfServiceRecords");
          final int _cursorIndexOfDistanceToDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToDealer");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
          final int _cursorIndexOfDealerType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerType");
          final int _cursorIndexOfBackfill = CursorUtil.getColumnIndexOrThrow(_cursor, "backfill");
          final int _cursorIndexOfListingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "listingStatus");
          final int _cursorIndexOfStateDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDisclaimer");
          final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "leadStatus");
          final int _cursorIndexOfLeadSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "leadSentTimestamp");
          final int _cursorIndexOfVdpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vdpUrl");
          final int _cursorIndexOfIcrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icrUrl");
          final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
          final int _cursorIndexOfPlaced = CursorUtil.getColumnIndexOrThrow(_cursor, "placed");
          final int _cursorIndexOfTpEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "tpEligible");
          final int _cursorIndexOfTpCostPerVdp = CursorUtil.getColumnIndexOrThrow(_cursor, "tpCostPerVdp");
          final int _cursorIndexOfSnapshotDamageSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotDamageSeverity");
          final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
          final int _cursorIndexOfSnapshots = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshots");
          final int _cursorIndexOfPriceArrows = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArrows");
          final int _cursorIndexOfPriceHistories = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHistories");
          final int _cursorIndexOfCpoData = CursorUtil.getColumnIndexOrThrow(_cursor, "cpoData");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDealerBadgingExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerBadgingExperience");
          final int _cursorIndexOfDealerListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_id");
          final int _cursorIndexOfDealerListingName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_name");
          final int _cursorIndexOfDealerListingInventoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_inventoryUrl");
          final int _cursorIndexOfDealerListingWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_website");
          final int _cursorIndexOfDealerListingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_address");
          final int _cursorIndexOfDealerListingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_city");
          final int _cursorIndexOfDealerListingState = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_state");
          final int _cursorIndexOfDealerListingZip = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_zip");
          final int _cursorIndexOfDealerListingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_phone");
          final int _cursorIndexOfDealerListingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_latitude");
          final int _cursorIndexOfDealerListingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_longitude");
          final int _cursorIndexOfDealerListingOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_onlineOnly");
          final int _cursorIndexOfDealerListingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_contact");
          final int _cursorIndexOfDealerListingBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_businessHours");
          final int _cursorIndexOfDealerListingFranchisePartnerships = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_franchisePartnerships");
          final int _cursorIndexOfDealerListingSellMyCarEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_listing_sellMyCarEligible");
          final int _cursorIndexOfVehicleUseHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_entries");
          final int _cursorIndexOfVehicleUseHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_text");
          final int _cursorIndexOfVehicleUseHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_use_history_icon");
          final int _cursorIndexOfOwnerHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_entries");
          final int _cursorIndexOfOwnerHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_text");
          final int _cursorIndexOfOwnerHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_history_icon");
          final int _cursorIndexOfServiceHistoryEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_entries");
          final int _cursorIndexOfServiceHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_text");
          final int _cursorIndexOfServiceHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_history_icon");
          final int _cursorIndexOfAccidentHistoryAccidentSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_accidentSummaries");
          final int _cursorIndexOfAccidentHistoryText = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_text");
          final int _cursorIndexOfAccidentHistoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "accident_history_icon");
          final int _cursorIndexOfDownPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentAmount");
          final int _cursorIndexOfDownPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "downPaymentPercent");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRate");
          final int _cursorIndexOfLoanAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loanAmount");
          final int _cursorIndexOfMonthlyPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPayment");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTermInMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "termInMonths");
          final int _cursorIndexOfIsSold = CursorUtil.getColumnIndexOrThrow(_cursor, "isSold");
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpTrim;
            if (_cursor.isNull(_cursorIndexOfTrim)) {
              _tmpTrim = null;
            } else {
              _tmpTrim = _cursor.getString(_cursorIndexOfTrim);
            }
            final String _tmpTopOptions;
            if (_cursor.isNull(_cursorIndexOfTopOptions)) {
              _tmpTopOptions = null;
            } else {
              _tmpTopOptions = _cursor.getString(_cursorIndexOfTopOptions);
            }
            final String _tmpOtherOptions;
            if (_cursor.isNull(_cursorIndexOfOtherOptions)) {
              _tmpOtherOptions = null;
            } else {
              _tmpOtherOptions = _cursor.getString(_cursorIndexOfOtherOptions);
            }
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            final String _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getString(_cursorIndexOfBadge);
            }
            final int _tmpListPrice;
            _tmpListPrice = _cursor.getInt(_cursorIndexOfListPrice);
            final int _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
            final int _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getInt(_cursorIndexOfCurrentPrice);
            final int _tmpOnePrice;
            _tmpOnePrice = _cursor.getInt(_cursorIndexOfOnePrice);
            final String _tmpBodyStyle;
            if (_cursor.isNull(_cursorIndexOfBodyStyle)) {
              _tmpBodyStyle = null;
            } else {
              _tmpBodyStyle = _cursor.getString(_cursorIndexOfBodyStyle);
            }
            final String _tmpExteriorColor;
            if (_cursor.isNull(_cursorIndexOfExteriorColor)) {
              _tmpExteriorColor = null;
            } else {
              _tmpExteriorColor = _cursor.getString(_cursorIndexOfExteriorColor);
            }
            final String _tmpInteriorColor;
            if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
              _tmpInteriorColor = null;
            } else {
              _tmpInteriorColor = _cursor.getString(_cursorIndexOfInteriorColor);
            }
            final String _tmpEngine;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmpEngine = null;
            } else {
              _tmpEngine = _cursor.getString(_cursorIndexOfEngine);
            }
            final String _tmpDriveType;
            if (_cursor.isNull(_cursorIndexOfDriveType)) {
              _tmpDriveType = null;
            } else {
              _tmpDriveType = _cursor.getString(_cursorIndexOfDriveType);
            }
            final String _tmpTransmission;
            if (_cursor.isNull(_cursorIndexOfTransmission)) {
              _tmpTransmission = null;
            } else {
              _tmpTransmission = _cursor.getString(_cursorIndexOfTransmission);
            }
            final String _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
            }
            final int _tmpMpgCity;
            _tmpMpgCity = _cursor.getInt(_cursorIndexOfMpgCity);
            final int _tmpMpgHighway;
            _tmpMpgHighway = _cursor.getInt(_cursorIndexOfMpgHighway);
            final int _tmpMpgCombined;
            _tmpMpgCombined = _cursor.getInt(_cursorIndexOfMpgCombined);
            final int _tmpFollowCount;
            _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
            final long _tmpFollowedAt;
            _tmpFollowedAt = _cursor.getLong(_cursorIndexOfFollowedAt);
            final String _tmpSellerComments;
            if (_cursor.isNull(_cursorIndexOfSellerComments)) {
              _tmpSellerComments = null;
            } else {
              _tmpSellerComments = _cursor.getString(_cursorIndexOfSellerComments);
            }
            final String _tmpStockNumber;
            if (_cursor.isNull(_cursorIndexOfStockNumber)) {
              _tmpStockNumber = null;
            } else {
              _tmpStockNumber = _cursor.getString(_cursorIndexOfStockNumber);
            }
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final String _tmpBaseImageUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImageUrl)) {
              _tmpBaseImageUrl = null;
            } else {
              _tmpBaseImageUrl = _cursor.getString(_cursorIndexOfBaseImageUrl);
            }
            final boolean _tmpOneOwner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOneOwner);
            _tmpOneOwner = _tmp != 0;
            final boolean _tmpAccidentsReported;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccidentsReported);
            _tmpAccidentsReported = _tmp_1 != 0;
            final boolean _tmpPersonalUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPersonalUse);
            _tmpPersonalUse = _tmp_2 != 0;
            final boolean _tmpServiceRecords;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceRecords);
            _tmpServiceRecords = _tmp_3 != 0;
            final boolean _tmpHasViewed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasViewed);
            _tmpHasViewed = _tmp_4 != 0;
            final boolean _tmpSentLead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSentLead);
            _tmpSentLead = _tmp_5 != 0;
            final boolean _tmpCertified;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCertified);
            _tmpCertified = _tmp_6 != 0;
            final boolean _tmpFollowed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_7 != 0;
            final int _tmpNumberOfServiceRecords;
            _tmpNumberOfServiceRecords = _cursor.getInt(_cursorIndexOfNumberOfServiceRecords);
            final float _tmpDistanceToDealer;
            _tmpDistanceToDealer = _cursor.getFloat(_cursorIndexOfDistanceToDealer);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            final String _tmpDealerType;
            if (_cursor.isNull(_cursorIndexOfDealerType)) {
              _tmpDealerType = null;
            } else {
              _tmpDealerType = _cursor.getString(_cursorIndexOfDealerType);
            }
            final boolean _tmpBackfill;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBackfill);
            _tmpBackfill = _tmp_8 != 0;
            final String _tmpListingStatus;
            if (_cursor.isNull(_cursorIndexOfListingStatus)) {
              _tmpListingStatus = null;
            } else {
              _tmpListingStatus = _cursor.getString(_cursorIndexOfListingStatus);
            }
            final String _tmpStateDisclaimer;
            if (_cursor.isNull(_cursorIndexOfStateDisclaimer)) {
              _tmpStateDisclaimer = null;
            } else {
              _tmpStateDisclaimer = _cursor.getString(_cursorIndexOfStateDisclaimer);
            }
            final byte _tmpLeadStatus;
            _tmpLeadStatus = (byte) _cursor.getShort(_cursorIndexOfLeadStatus);
            final long _tmpLeadSentTimestamp;
            _tmpLeadSentTimestamp = _cursor.getLong(_cursorIndexOfLeadSentTimestamp);
            final String _tmpVdpUrl;
            if (_cursor.isNull(_cursorIndexOfVdpUrl)) {
              _tmpVdpUrl = null;
            } else {
              _tmpVdpUrl = _cursor.getString(_cursorIndexOfVdpUrl);
            }
            final String _tmpIcrUrl;
            if (_cursor.isNull(_cursorIndexOfIcrUrl)) {
              _tmpIcrUrl = null;
            } else {
              _tmpIcrUrl = _cursor.getString(_cursorIndexOfIcrUrl);
            }
            final boolean _tmpOnlineOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnlineOnly);
            _tmpOnlineOnly = _tmp_9 != 0;
            final Boolean _tmpPlaced;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaced)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPlaced);
            }
            _tmpPlaced = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpTpEligible;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTpEligible)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTpEligible);
            }
            _tmpTpEligible = _tmp_11 == null ? null : _tmp_11 != 0;
            final Double _tmpTpCostPerVdp;
            if (_cursor.isNull(_cursorIndexOfTpCostPerVdp)) {
              _tmpTpCostPerVdp = null;
            } else {
              _tmpTpCostPerVdp = _cursor.getDouble(_cursorIndexOfTpCostPerVdp);
            }
            final String _tmpSnapshotDamageSeverity;
            if (_cursor.isNull(_cursorIndexOfSnapshotDamageSeverity)) {
              _tmpSnapshotDamageSeverity = null;
            } else {
              _tmpSnapshotDamageSeverity = _cursor.getString(_cursorIndexOfSnapshotDamageSeverity);
            }
            final String _tmpLastUpdatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
              _tmpLastUpdatedTimeStamp = null;
            } else {
              _tmpLastUpdatedTimeStamp = _cursor.getString(_cursorIndexOfLastUpdatedTimeStamp);
            }
            final Snapshot[] _tmpSnapshots;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfSnapshots)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfSnapshots);
            }
            _tmpSnapshots = Converters.toSnapshots(_tmp_12);
            final PriceArrow[] _tmpPriceArrows;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriceArrows)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriceArrows);
            }
            _tmpPriceArrows = Converters.toPriceArrows(_tmp_13);
            final PriceHistory[] _tmpPriceHistories;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPriceHistories)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPriceHistories);
            }
            _tmpPriceHistories = Converters.toPriceHistories(_tmp_14);
            final CpoData _tmpCpoData;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCpoData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpoData);
            }
            _tmpCpoData = Converters.toCpoData(_tmp_15);
            final ImagesUrl _tmpImages;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = Converters.toImagesUrl(_tmp_16);
            final String _tmpDealerBadgingExperience;
            if (_cursor.isNull(_cursorIndexOfDealerBadgingExperience)) {
              _tmpDealerBadgingExperience = null;
            } else {
              _tmpDealerBadgingExperience = _cursor.getString(_cursorIndexOfDealerBadgingExperience);
            }
            final DealerListing _tmpDealerListing;
            if (!(_cursor.isNull(_cursorIndexOfDealerListingId) && _cursor.isNull(_cursorIndexOfDealerListingName) && _cursor.isNull(_cursorIndexOfDealerListingInventoryUrl) && _cursor.isNull(_cursorIndexOfDealerListingWebsite) && _cursor.isNull(_cursorIndexOfDealerListingAddress) && _cursor.isNull(_cursorIndexOfDealerListingCity) && _cursor.isNull(_cursorIndexOfDealerListingState) && _cursor.isNull(_cursorIndexOfDealerListingZip) && _cursor.isNull(_cursorIndexOfDealerListingPhone) && _cursor.isNull(_cursorIndexOfDealerListingLatitude) && _cursor.isNull(_cursorIndexOfDealerListingLongitude) && _cursor.isNull(_cursorIndexOfDealerListingOnlineOnly) && _cursor.isNull(_cursorIndexOfDealerListingContact) && _cursor.isNull(_cursorIndexOfDealerListingBusinessHours) && _cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships) && _cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible))) {
              _tmpDealerListing = new DealerListing();
              final String _tmpId_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingId)) {
                _tmpId_dealerListing = null;
              } else {
                _tmpId_dealerListing = _cursor.getString(_cursorIndexOfDealerListingId);
              }
              _tmpDealerListing.setId(_tmpId_dealerListing);
              final String _tmpName_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingName)) {
                _tmpName_dealerListing = null;
              } else {
                _tmpName_dealerListing = _cursor.getString(_cursorIndexOfDealerListingName);
              }
              _tmpDealerListing.setName(_tmpName_dealerListing);
              final String _tmpInventoryUrl_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingInventoryUrl)) {
                _tmpInventoryUrl_dealerListing = null;
              } else {
                _tmpInventoryUrl_dealerListing = _cursor.getString(_cursorIndexOfDealerListingInventoryUrl);
              }
              _tmpDealerListing.setInventoryUrl(_tmpInventoryUrl_dealerListing);
              final String _tmpWebsite_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingWebsite)) {
                _tmpWebsite_dealerListing = null;
              } else {
                _tmpWebsite_dealerListing = _cursor.getString(_cursorIndexOfDealerListingWebsite);
              }
              _tmpDealerListing.setWebsite(_tmpWebsite_dealerListing);
              final String _tmpAddress_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingAddress)) {
                _tmpAddress_dealerListing = null;
              } else {
                _tmpAddress_dealerListing = _cursor.getString(_cursorIndexOfDealerListingAddress);
              }
              _tmpDealerListing.setAddress(_tmpAddress_dealerListing);
              final String _tmpCity_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingCity)) {
                _tmpCity_dealerListing = null;
              } else {
                _tmpCity_dealerListing = _cursor.getString(_cursorIndexOfDealerListingCity);
              }
              _tmpDealerListing.setCity(_tmpCity_dealerListing);
              final String _tmpState_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingState)) {
                _tmpState_dealerListing = null;
              } else {
                _tmpState_dealerListing = _cursor.getString(_cursorIndexOfDealerListingState);
              }
              _tmpDealerListing.setState(_tmpState_dealerListing);
              final String _tmpZip_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingZip)) {
                _tmpZip_dealerListing = null;
              } else {
                _tmpZip_dealerListing = _cursor.getString(_cursorIndexOfDealerListingZip);
              }
              _tmpDealerListing.setZip(_tmpZip_dealerListing);
              final String _tmpPhone_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingPhone)) {
                _tmpPhone_dealerListing = null;
              } else {
                _tmpPhone_dealerListing = _cursor.getString(_cursorIndexOfDealerListingPhone);
              }
              _tmpDealerListing.setPhone(_tmpPhone_dealerListing);
              final Double _tmpLatitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLatitude)) {
                _tmpLatitude_dealerListing = null;
              } else {
                _tmpLatitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLatitude);
              }
              _tmpDealerListing.setLatitude(_tmpLatitude_dealerListing);
              final Double _tmpLongitude_dealerListing;
              if (_cursor.isNull(_cursorIndexOfDealerListingLongitude)) {
                _tmpLongitude_dealerListing = null;
              } else {
                _tmpLongitude_dealerListing = _cursor.getDouble(_cursorIndexOfDealerListingLongitude);
              }
              _tmpDealerListing.setLongitude(_tmpLongitude_dealerListing);
              final Boolean _tmpOnlineOnly_dealerListing;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfDealerListingOnlineOnly)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfDealerListingOnlineOnly);
              }
              _tmpOnlineOnly_dealerListing = _tmp_17 == null ? null : _tmp_17 != 0;
              _tmpDealerListing.setOnlineOnly(_tmpOnlineOnly_dealerListing);
              final Contact _tmpContact_dealerListing;
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfDealerListingContact)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDealerListingContact);
              }
              _tmpContact_dealerListing = Converters.toContact(_tmp_18);
              _tmpDealerListing.setContact(_tmpContact_dealerListing);
              final List<BusinessHours> _tmpBusinessHours_dealerListing;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfDealerListingBusinessHours)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfDealerListingBusinessHours);
              }
              _tmpBusinessHours_dealerListing = Converters.toBusinessHours(_tmp_19);
              _tmpDealerListing.setBusinessHours(_tmpBusinessHours_dealerListing);
              final List<FranchisePartnerships> _tmpFranchisePartnerships_dealerListing;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDealerListingFranchisePartnerships)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDealerListingFranchisePartnerships);
              }
              _tmpFranchisePartnerships_dealerListing = Converters.toFranchisePartnerships(_tmp_20);
              _tmpDealerListing.setFranchisePartnerships(_tmpFranchisePartnerships_dealerListing);
              final Boolean _tmpSellMyCarEligible_dealerListing;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDealerListingSellMyCarEligible)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfDealerListingSellMyCarEligible);
              }
              _tmpSellMyCarEligible_dealerListing = _tmp_21 == null ? null : _tmp_21 != 0;
              _tmpDealerListing.setSellMyCarEligible(_tmpSellMyCarEligible_dealerListing);
            } else {
              _tmpDealerListing = null;
            }
            final VehicleUseHistory _tmpVehicleUse;
            if (!(_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryText) && _cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon))) {
              _tmpVehicleUse = new VehicleUseHistory();
              final VehicleUserHistoryEntry[] _tmpEntries_vehicleUse;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryEntries)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfVehicleUseHistoryEntries);
              }
              _tmpEntries_vehicleUse = Converters.toVehicleUserHistoryEntries(_tmp_22);
              _tmpVehicleUse.setEntries(_tmpEntries_vehicleUse);
              final String _tmpText_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryText)) {
                _tmpText_vehicleUse = null;
              } else {
                _tmpText_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryText);
              }
              _tmpVehicleUse.setText(_tmpText_vehicleUse);
              final String _tmpIcon_vehicleUse;
              if (_cursor.isNull(_cursorIndexOfVehicleUseHistoryIcon)) {
                _tmpIcon_vehicleUse = null;
              } else {
                _tmpIcon_vehicleUse = _cursor.getString(_cursorIndexOfVehicleUseHistoryIcon);
              }
              _tmpVehicleUse.setIcon(_tmpIcon_vehicleUse);
            } else {
              _tmpVehicleUse = null;
            }
            final OwnerHistory _tmpOwner;
            if (!(_cursor.isNull(_cursorIndexOfOwnerHistoryEntries) && _cursor.isNull(_cursorIndexOfOwnerHistoryText) && _cursor.isNull(_cursorIndexOfOwnerHistoryIcon))) {
              _tmpOwner = new OwnerHistory();
              final OwnerHistoryEntry[] _tmpEntries_owner;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryEntries)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOwnerHistoryEntries);
              }
              _tmpEntries_owner = Converters.toOwnerHistoryEntries(_tmp_23);
              _tmpOwner.setEntries(_tmpEntries_owner);
              final String _tmpText_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryText)) {
                _tmpText_owner = null;
              } else {
                _tmpText_owner = _cursor.getString(_cursorIndexOfOwnerHistoryText);
              }
              _tmpOwner.setText(_tmpText_owner);
              final String _tmpIcon_owner;
              if (_cursor.isNull(_cursorIndexOfOwnerHistoryIcon)) {
                _tmpIcon_owner = null;
              } else {
                _tmpIcon_owner = _cursor.getString(_cursorIndexOfOwnerHistoryIcon);
              }
              _tmpOwner.setIcon(_tmpIcon_owner);
            } else {
              _tmpOwner = null;
            }
            final ServiceHistory _tmpService;
            if (!(_cursor.isNull(_cursorIndexOfServiceHistoryEntries) && _cursor.isNull(_cursorIndexOfServiceHistoryText) && _cursor.isNull(_cursorIndexOfServiceHistoryIcon))) {
              _tmpService = new ServiceHistory();
              final ServiceHistoryEntry[] _tmpEntries_service;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryEntries)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfServiceHistoryEntries);
              }
              _tmpEntries_service = Converters.toServiceHistoryEntries(_tmp_24);
              _tmpService.setEntries(_tmpEntries_service);
              final String _tmpText_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryText)) {
                _tmpText_service = null;
              } else {
                _tmpText_service = _cursor.getString(_cursorIndexOfServiceHistoryText);
              }
              _tmpService.setText(_tmpText_service);
              final String _tmpIcon_service;
              if (_cursor.isNull(_cursorIndexOfServiceHistoryIcon)) {
                _tmpIcon_service = null;
              } else {
                _tmpIcon_service = _cursor.getString(_cursorIndexOfServiceHistoryIcon);
              }
              _tmpService.setIcon(_tmpIcon_service);
            } else {
              _tmpService = null;
            }
            final AccidentHistory _tmpAccident;
            if (!(_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries) && _cursor.isNull(_cursorIndexOfAccidentHistoryText) && _cursor.isNull(_cursorIndexOfAccidentHistoryIcon))) {
              _tmpAccident = new AccidentHistory();
              final String[] _tmpAccidentSummaries_accident;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryAccidentSummaries)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfAccidentHistoryAccidentSummaries);
              }
              _tmpAccidentSummaries_accident = Converters.toStrings(_tmp_25);
              _tmpAccident.setAccidentSummaries(_tmpAccidentSummaries_accident);
              final String _tmpText_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryText)) {
                _tmpText_accident = null;
              } else {
                _tmpText_accident = _cursor.getString(_cursorIndexOfAccidentHistoryText);
              }
              _tmpAccident.setText(_tmpText_accident);
              final String _tmpIcon_accident;
              if (_cursor.isNull(_cursorIndexOfAccidentHistoryIcon)) {
                _tmpIcon_accident = null;
              } else {
                _tmpIcon_accident = _cursor.getString(_cursorIndexOfAccidentHistoryIcon);
              }
              _tmpAccident.setIcon(_tmpIcon_accident);
            } else {
              _tmpAccident = null;
            }
            final MonthlyPaymentEstimate _tmpMonthlyPaymentEstimate;
            if (!(_cursor.isNull(_cursorIndexOfDownPaymentAmount) && _cursor.isNull(_cursorIndexOfDownPaymentPercent) && _cursor.isNull(_cursorIndexOfInterestRate) && _cursor.isNull(_cursorIndexOfLoanAmount) && _cursor.isNull(_cursorIndexOfMonthlyPayment) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfTermInMonths) && _cursor.isNull(_cursorIndexOfIsSold))) {
              _tmpMonthlyPaymentEstimate = new MonthlyPaymentEstimate();
              final float _tmpDownPaymentAmount_monthlyPaymentEstimate;
              _tmpDownPaymentAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfDownPaymentAmount);
              _tmpMonthlyPaymentEstimate.setDownPaymentAmount(_tmpDownPaymentAmount_monthlyPaymentEstimate);
              final int _tmpDownPaymentPercent_monthlyPaymentEstimate;
              _tmpDownPaymentPercent_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfDownPaymentPercent);
              _tmpMonthlyPaymentEstimate.setDownPaymentPercent(_tmpDownPaymentPercent_monthlyPaymentEstimate);
              final float _tmpInterestRate_monthlyPaymentEstimate;
              _tmpInterestRate_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfInterestRate);
              _tmpMonthlyPaymentEstimate.setInterestRate(_tmpInterestRate_monthlyPaymentEstimate);
              final float _tmpLoanAmount_monthlyPaymentEstimate;
              _tmpLoanAmount_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfLoanAmount);
              _tmpMonthlyPaymentEstimate.setLoanAmount(_tmpLoanAmount_monthlyPaymentEstimate);
              final float _tmpMonthlyPayment_monthlyPaymentEstimate;
              _tmpMonthlyPayment_monthlyPaymentEstimate = _cursor.getFloat(_cursorIndexOfMonthlyPayment);
              _tmpMonthlyPaymentEstimate.setMonthlyPayment(_tmpMonthlyPayment_monthlyPaymentEstimate);
              final int _tmpPrice_monthlyPaymentEstimate;
              _tmpPrice_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfPrice);
              _tmpMonthlyPaymentEstimate.setPrice(_tmpPrice_monthlyPaymentEstimate);
              final int _tmpTermInMonths_monthlyPaymentEstimate;
              _tmpTermInMonths_monthlyPaymentEstimate = _cursor.getInt(_cursorIndexOfTermInMonths);
              _tmpMonthlyPaymentEstimate.setTermInMonths(_tmpTermInMonths_monthlyPaymentEstimate);
              final boolean _tmpIsSold_monthlyPaymentEstimate;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSold);
              _tmpIsSold_monthlyPaymentEstimate = _tmp_26 != 0;
              _tmpMonthlyPaymentEstimate.setSold(_tmpIsSold_monthlyPaymentEstimate);
            } else {
              _tmpMonthlyPaymentEstimate = null;
            }
            _item = new VehicleEntity();
            _item.setId(_tmpId);
            _item.setListingId(_tmpListingId);
            _item.setYear(_tmpYear);
            _item.setVin(_tmpVin);
            _item.setMake(_tmpMake);
            _item.setModel(_tmpModel);
            _item.setTrim(_tmpTrim);
            _item.setTopOptions(_tmpTopOptions);
            _item.setOtherOptions(_tmpOtherOptions);
            _item.setMileage(_tmpMileage);
            _item.setBadge(_tmpBadge);
            _item.setListPrice(_tmpListPrice);
            _item.setDiscountPrice(_tmpDiscountPrice);
            _item.setCurrentPrice(_tmpCurrentPrice);
            _item.setOnePrice(_tmpOnePrice);
            _item.setBodyStyle(_tmpBodyStyle);
            _item.setExteriorColor(_tmpExteriorColor);
            _item.setInteriorColor(_tmpInteriorColor);
            _item.setEngine(_tmpEngine);
            _item.setDriveType(_tmpDriveType);
            _item.setTransmission(_tmpTransmission);
            _item.setFuel(_tmpFuel);
            _item.setMpgCity(_tmpMpgCity);
            _item.setMpgHighway(_tmpMpgHighway);
            _item.setMpgCombined(_tmpMpgCombined);
            _item.setFollowCount(_tmpFollowCount);
            _item.setFollowedAt(_tmpFollowedAt);
            _item.setSellerComments(_tmpSellerComments);
            _item.setStockNumber(_tmpStockNumber);
            _item.setImageCount(_tmpImageCount);
            _item.setBaseImageUrl(_tmpBaseImageUrl);
            _item.setOneOwner(_tmpOneOwner);
            _item.setAccidentsReported(_tmpAccidentsReported);
            _item.setPersonalUse(_tmpPersonalUse);
            _item.setServiceRecords(_tmpServiceRecords);
            _item.setHasViewed(_tmpHasViewed);
            _item.setSentLead(_tmpSentLead);
            _item.setCertified(_tmpCertified);
            _item.setFollowed(_tmpFollowed);
            _item.setNumberOfServiceRecords(_tmpNumberOfServiceRecords);
            _item.setDistanceToDealer(_tmpDistanceToDealer);
            _item.setRecordType(_tmpRecordType);
            _item.setDealerType(_tmpDealerType);
            _item.setBackfill(_tmpBackfill);
            _item.setListingStatus(_tmpListingStatus);
            _item.setStateDisclaimer(_tmpStateDisclaimer);
            _item.setLeadStatus(_tmpLeadStatus);
            _item.setLeadSentTimestamp(_tmpLeadSentTimestamp);
            _item.setVdpUrl(_tmpVdpUrl);
            _item.setIcrUrl(_tmpIcrUrl);
            _item.setOnlineOnly(_tmpOnlineOnly);
            _item.setPlaced(_tmpPlaced);
            _item.setTpEligible(_tmpTpEligible);
            _item.setTpCostPerVdp(_tmpTpCostPerVdp);
            _item.setSnapshotDamageSeverity(_tmpSnapshotDamageSeverity);
            _item.setLastUpdatedTimeStamp(_tmpLastUpdatedTimeStamp);
            _item.setSnapshots(_tmpSnapshots);
            _item.setPriceArrows(_tmpPriceArrows);
            _item.setPriceHistories(_tmpPriceHistories);
            _item.setCpoData(_tmpCpoData);
            _item.setImages(_tmpImages);
            _item.setDealerBadgingExperience(_tmpDealerBadgingExperience);
            _item.setDealerListing(_tmpDealerListing);
            _item.setVehicleUse(_tmpVehicleUse);
            _item.setOwner(_tmpOwner);
            _item.setService(_tmpService);
            _item.setAccident(_tmpAccident);
            _item.setMonthlyPaymentEstimate(_tmpMonthlyPaymentEstimate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getVehicleFollowCount(final String vehicleId) {
    final String _sql = "SELECT COUNT(*) FROM followedVehicles WHERE vehicleListingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateVehicle(final VehicleEntity vehicle) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVehicleEntity.handle(vehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setVehicleFollowed(final String listingId, final boolean followed, final int updatedCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetVehicleFollowed.acquire();
    int _argIndex = 1;
    final int _tmpFollowed = followed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpFollowed);
    _argIndex++;
    _stmt.bindLong(_argIndex, updatedCount);
    _argIndex++;
    if (listingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetVehicleFollowed.release(_stmt);
    }
  }

  @Override
  public void deleteFollowedVehiclesOnLogout() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowedVehiclesOnLogout.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFollowedVehiclesOnLogout.release(_stmt);
    }
  }

  @Override
  public int setVehicleLeadStatus(final String listingId, final boolean leadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetVehicleLeadStatus.acquire();
    int _argIndex = 1;
    final int _tmpLeadStatus = leadStatus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpLeadStatus);
    _argIndex++;
    if (listingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetVehicleLeadStatus.release(_stmt);
    }
  }

  @Override
  public void updateSentLeadStatusOnLogout() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSentLeadStatusOnLogout.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSentLeadStatusOnLogout.release(_stmt);
    }
  }

  @Override
  public void setFollowStatusForAll(final boolean followed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFollowStatusForAll.acquire();
    int _argIndex = 1;
    final int _tmpFollowed = followed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpFollowed);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFollowStatusForAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
