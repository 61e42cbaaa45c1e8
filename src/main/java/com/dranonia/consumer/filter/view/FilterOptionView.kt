package com.dranonia.consumer.filter.view

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranonia.consumer.R

class FilterOptionView(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
  private var viewCache: HashMap<Int, View?>? = null

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  init {
    // Attaching to this view makes the child views exist before applyAttributes looks them up.
    LayoutInflater.from(context)
        .inflate(R.layout.view_filter_option, this, true)
    applyAttributes(context, attrs)
  }

  private fun applyAttributes(context: Context, attrs: AttributeSet?) {
    val a = context.obtainStyledAttributes(attrs, R.styleable.FilterOptionView, 0, 0)

    try {
      // -1 marks an unset attribute, so the layout's own label or icon stays.
      val iconResId = a.getResourceId(0, -1)
      val labelResId = a.getResourceId(1, -1)
      if (labelResId != -1) (findCachedViewById(R.id.filterOptionName) as TextView).text =
          context.getText(labelResId)
      if (iconResId != -1) (findCachedViewById(R.id.filterIcon) as ImageView).setImageDrawable(
          ContextCompat.getDrawable(context, iconResId))
    } finally {
      // Recycled in finally so the TypedArray is returned even if a lookup or cast throws.
      a.recycle()
    }
  }

  /**
   * Null or empty text uses GONE, so the values line takes no space.
   */
  fun set(value: String?) {
    (findCachedViewById(R.id.filterOptionValues) as TextView).visibility =
        if (TextUtils.isEmpty(value)) View.GONE
        else View.VISIBLE
    (findCachedViewById(R.id.filterOptionValues) as TextView).text = value
  }

  /**
   * Shows the value as bind does, then colours it: the error colour when isError (a row reset to
   * its "choose one" message), the secondary text colour otherwise.
   */
  fun set(value: String?, isActive: Boolean = true, isError: Boolean = false) {
    bind(value, isActive)
    (findCachedViewById(R.id.filterOptionValues) as TextView).setTextColor(
        ContextCompat.getColor(context, if (isError) R.color.body_red else R.color.body_text_secondary))
  }

  /**
   * An active row whose value is shown in the theme colour when valid, in the error colour when not.
   */
  fun setValueOrError(value: String?, isValid: Boolean) {
    bindWithValueState(value, isValid)
  }

  fun bind(value: String?, isActive: Boolean) {
    set(value)
    isClickable = isActive
    (findCachedViewById(R.id.filterOptionName) as TextView).setTextColor(
        ContextCompat.getColor(context, if (isActive) R.color.body_text_primary
        else R.color.darkest_gray))
    (findCachedViewById(R.id.filterIcon) as ImageView).setColorFilter(ContextCompat.getColor(context,
        if (isActive) R.color.theme_primary else R.color.body_text_disabled), PorterDuff.Mode.SRC_IN)
  }

  /**
   * Binds the values as active, then sets the value text color:
   * theme color when adding, red when removing.
   *
   * @param values The new values to display
   * @param isAdding If source is adding values or removing.
   */
  fun bindWithValueState(values: String?, isAdding: Boolean) {
    // bind never sets the values text color, so this color remains after later bind calls.
    bind(values, true)
    (findCachedViewById(R.id.filterOptionValues) as TextView).setTextColor(
        ContextCompat.getColor(context,
        if (isAdding) R.color.theme_primary else R.color.body_red))
  }

  fun findCachedViewById(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    // getOrPut treats a stored null as absent, so an id that findViewById cannot resolve is looked
    // up again on every call rather than cached.
    return viewCache!!.getOrPut(id) { findViewById(id) }
  }
}
