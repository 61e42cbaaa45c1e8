/*
 * A relative layout that inflates a fox bubble layout and shows a title and content text, taken
 * from XML attributes or from setter calls. Every constructor inflates the binding first, and the
 * two constructors with attributes then run init, which needs that binding. A long press on the
 * fox image calls the callback registered through onClick, and does nothing while none is set.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.CustomViewFoxBubbleBinding

class FoxBubbleCustomView : RelativeLayout {

    private val binding: CustomViewFoxBubbleBinding
    private var callback: CustomViewCallback? = null

    /**
     * Attributes are not read here, so no long-click listener is attached to the fox image.
     */
    constructor(context: Context) : super(context) {
        binding = CustomViewFoxBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = CustomViewFoxBubbleBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding = CustomViewFoxBubbleBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        val array = getTypedArray(context, attributeSet, R.styleable.FoxBubbleCustomView)
        array.apply {
            try {
                // Styleable indices: 1 = title, 0 = content
                val bubbleTitle = getResourceId(1, -1)
                val bubbleContent =
                    getResourceId(0, -1)
                // -1 is the default for an absent attribute, so the text from the layout stays
                // unchanged.
                if (bubbleTitle != -1) {
                    binding.bubbleTitle.setText(bubbleTitle)
                }
                if (bubbleContent != -1) {
                    binding.bubbleContent.setText(bubbleContent)
                }
            } finally {
                // Recycling in finally returns the array even if setting a text throws.
                recycle()
            }
        }
        // The callback is read at press time, so one registered later still fires; returning true
        // consumes the long press.
        binding.foxImg.setOnLongClickListener {
            callback?.onClick()
            true
        }
    }

    private fun getTypedArray(
        context: Context,
        attributeSet: AttributeSet?,
        attr: IntArray
    ): TypedArray {
        // Style defaults are passed as 0, so the third constructor's defStyleAttr is not used
        // here.
        val array = context.obtainStyledAttributes(attributeSet, attr, 0, 0)
        return array
    }

    //Set fox bubble title text
    fun setBubbleTitle(resourceId: Int) {
        binding.bubbleTitle.setText(resourceId)
    }

    //Set fox bubble content text, or clear it when the resource id is 0
    fun setBubbleContent(resourceId: Int) {
        if (resourceId != 0) {
            binding.bubbleContent.setText(resourceId)
        } else {
            binding.bubbleContent.text = null
        }
    }

    fun onClick(listener: CustomViewCallback) {
        callback = listener
    }
}
