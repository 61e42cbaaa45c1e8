/*
 * Shows a check-availability form by placing a MessageFormFragment into R.id.content. The fragment
 * is built from the listing id, VIN, lead source and targeted placement attribute that the
 * launching intent carries. Both factories target this activity. createIntentWithSource
 * additionally puts lead_source and extra_targeted_placement, which onCreate reads back as
 * optional values.
 */
package com.dranonia.consumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonia.consumer.fragment.MessageFormFragment
import com.dranonia.consumer.tracking.TargetedPlacementAttr

class MessageFormActivity : BaseActivity() {
  companion object IntentFactory {
    /**
     * Extras are put as given, including null, and the activity does not check them until
     * onCreate.
     */
    fun createIntent(context: Context?, listingId: String?, vin: String?): Intent {
      val intent = Intent(context, MessageFormActivity::class.java)
      intent.putExtra("listing_id", listingId)
      intent.putExtra("vin", vin)

      return intent
    }

    fun createIntentWithSource(context: Context?, listingId: String?, listingSource: String?, vin: String?, targetedPlacementAttr: TargetedPlacementAttr?): Intent {
      val intent = Intent(context, MessageFormActivity::class.java)
      intent.putExtra("listing_id", listingId)
      intent.putExtra("vin", vin)
      intent.putExtra("lead_source", listingSource)
      // onCreate reads this back with getSerializableExtra and casts to a nullable type, so an
      // absent attribute reaches the fragment as null.
      intent.putExtra("extra_targeted_placement", targetedPlacementAttr)

      return intent
    }
  }

  /**
   * The fragment transaction runs on every creation, whether or not savedInstanceState is present.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_message_form)

    setToolbarTitle(getString(R.string.label_check_availability))

    val transaction = supportFragmentManager.beginTransaction()
    // listing_id and vin are required here; launching without either throws before the form
    // fragment is placed into R.id.content. createIntent puts no lead_source, so it may be null.
    transaction.r(
        R.id.content,
        MessageFormFragment.Factory.newInstance(
            intent?.getStringExtra("listing_id")!!,
            intent?.getStringExtra("vin")!!,
            intent?.getStringExtra("lead_source"),
            intent?.getSerializableExtra("extra_targeted_placement") as TargetedPlacementAttr?
        )
    )
    transaction.j()
  }
}
