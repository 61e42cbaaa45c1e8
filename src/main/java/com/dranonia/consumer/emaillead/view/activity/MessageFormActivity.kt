/*
 * Shows the check-availability message form by placing a MessageFormFragment into R.id.content,
 * built from the extras of the intent that launched the activity. Callers build that intent with
 * one of the getLaunchingIntent overloads, so the extra keys written there match the ones read in
 * onCreate. The shorter overload sets only listing id and VIN, so the fragment then gets null for
 * lead source and placement.
 */
package com.dranonia.consumer.emaillead.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.ActivityMessageFormBinding
import com.dranonia.consumer.emaillead.view.fragments.MessageFormFragment
import com.dranonia.consumer.tracking.TargetedPlacementAttr
import java.io.Serializable

class MessageFormActivity : ViewBindingActivity<ActivityMessageFormBinding>(ActivityMessageFormBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBarTitle(getString(R.string.label_check_availability))

        // Because this is a replace with a new instance, every onCreate, including re-creation
        // after a configuration change, swaps out any fragment the manager restored.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Listing id and VIN must be in the intent, since each `!!` throws when one is absent. The
        // lead source and placement extras may be missing and then reach the fragment as null.
        fragmentTransaction.replace(R.id.content, MessageFormFragment.newInstance(
            intent?.getStringExtra(EXTRA_LISTING_ID)!!,
            intent?.getStringExtra(EXTRA_VIN)!!,
            intent?.getStringExtra(EXTRA_LEAD_SOURCE),
            intent?.getSerializableExtra(EXTRA_TARGETED_PLACEMENT) as TargetedPlacementAttr?
        ))
        fragmentTransaction.commit()
    }

    companion object {

        /**
         * Unlike the other keys this one is public, so code outside this class can read or write
         * the placement under the same key.
         */
        const val EXTRA_TARGETED_PLACEMENT = "extra_targeted_placement"

        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_LEAD_SOURCE = "lead_source"
        private const val EXTRA_VIN = "vin"

        fun getLaunchingIntent(
            context: Context?,
            listingId: String?,
            leadSource: String?,
            vin: String?,
            targetedPlacementAttr: TargetedPlacementAttr?
        ): Intent {
            val intent = Intent(context, MessageFormActivity::class.java)
            intent.putExtra(EXTRA_LISTING_ID, listingId)
            intent.putExtra(EXTRA_VIN, vin)
            intent.putExtra(EXTRA_LEAD_SOURCE, leadSource)
            // The cast picks the Serializable overload of putExtra. A null placement passes, and a
            // non-null one must implement Serializable or the cast throws.
            intent.putExtra(EXTRA_TARGETED_PLACEMENT, targetedPlacementAttr as Serializable?)

            return intent
        }

        /**
         * With no lead source or placement set, onCreate passes null for both.
         */
        fun getLaunchingIntent(context: Context?, listingId: String?, vin: String?): Intent {
            val intent = Intent(context, MessageFormActivity::class.java)
            intent.putExtra(EXTRA_LISTING_ID, listingId)
            intent.putExtra(EXTRA_VIN, vin)

            return intent
        }

    }
}
