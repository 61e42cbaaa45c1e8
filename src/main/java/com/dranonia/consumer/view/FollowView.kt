package com.dranonia.consumer.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FollowCustomViewBinding
import com.dranonia.consumer.util.extensions.startHeartPulseAnimation

//Follow view contains follow button view.
class FollowView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Declared before the init block so the layout is inflated and attached before initView reads
     * binding; moving it below init would touch an unset binding.
     */
    val binding = FollowCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val array = getTypedArray(context, attributeSet, R.styleable.FollowView)
        array.apply {
            try {
                // Styleable indices: 1 = icon, 2 = banner text, 0 = container background
                val follow = getResourceId(1, -1)
                val followBannerText = getResourceId(2, -1)
                val followContainer = getResourceId(0, -1)
                // -1 means the attribute was not set in XML, so the layout's own value is kept.
                if (follow != -1) {
                    binding.followIcon.setImageResource(follow)
                }
                if (followBannerText != -1) {
                    binding.followCheckbox.setText(followBannerText)
                }
                if (followContainer != -1) {
                    binding.followContainer.setBackgroundResource(followContainer)
                }
            } finally {
                // The TypedArray must be recycled even when a setter throws, so this stays in
                // finally.
                recycle()
            }
        }
    }

    private fun getTypedArray(
        context: Context,
        attributeSet: AttributeSet?,
        attr: IntArray
    ): TypedArray {
        // No default style attribute or resource is applied, so values come only from the XML
        // attributes and the theme.
        val array = context.obtainStyledAttributes(attributeSet, attr, 0, 0)
        return array
    }

    /**
     * Returns true if followCheckbox is checked
     */
    fun isChecked(): Boolean {
        return binding.followCheckbox.isChecked
    }

    /**
     * Marks the followCheckbox as checked or unchecked according to checked
     */
    fun setChecked(isChecked: Boolean) {
        binding.followCheckbox.isChecked = isChecked
    }

    /**
     * Shows the followCheckbox with the given text, if the text is not blank
     */
    fun setFollowBannerText(text: CharSequence?) {
        // Null or blank text leaves the checkbox's text and visibility as they were, so this never
        // hides it.
        if (!text.isNullOrBlank()) {
            binding.followCheckbox.visibility = View.VISIBLE
            binding.followCheckbox.text = text
        }
    }

    /**
     * Change the checked state of the followCheckbox to the inverse of its current state,
     * @see #isChecked()
     *
     * @return true if followCheckbox is checked
     */
    fun toggle(): Boolean {
        // The result is read after the flip, so it is the new state.
        binding.followCheckbox.isChecked = !binding.followCheckbox.isChecked
        // The pulse animation runs on every toggle, whether the new state is checked or unchecked.
        startHeartPulseAnimation()
        return binding.followCheckbox.isChecked
    }

    /**
     * Sets the image of the followIcon.
     */
    fun setFollowIcon(imageId: Int) {
        binding.followIcon.setImageResource(imageId)
    }

    //Set accessibility importance of follow icon and checkbox
    fun importantForAccessibility(mode: Int) {
        // Both views always get the same mode.
        binding.followIcon.importantForAccessibility = mode
        binding.followCheckbox.importantForAccessibility = mode
    }

    //Set follow_checkbox text color
    fun setCheckboxTextColor(colorId: Int) {
        // setTextColor(int) takes a resolved color value, not a color resource id.
        binding.followCheckbox.setTextColor(colorId)
    }

    //Set follow container minimum width
    fun setFollowBannerContainerMinWidth(minWidth: Int) {
        binding.followContainer.minimumWidth = minWidth
    }

}
