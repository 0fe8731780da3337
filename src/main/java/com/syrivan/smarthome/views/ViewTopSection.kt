/*
 * A ConstraintLayout header that inflates its own title, image, Lottie animation, back and help
 * buttons, fills them from XML attributes when constructed, and moves every other child into a
 * nested container. The image, the two buttons and the animation are hidden when given null or
 * resource id 0. The binding is created by a property initializer that runs before init, so it is
 * ready when the attributes are applied.
 */
package com.syrivan.smarthome.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.ViewTopSectionBinding
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.provideDelegate

class ViewTopSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.viewTopSectionStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent adds the layout's views here through the addView override
     * below, which keeps them because their ids are in ownIds.
     */
    private val binding = ViewTopSectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * text reads and writes the title view through the delegate that provideDelegate supplies.
     */
    var text by binding.tvTitle

    var statusBarImg: Drawable?
        get() {
            return binding.ivImage.drawable
        }
        set(value) {
            // GONE rather than INVISIBLE, so a missing image takes no space in the layout.
            binding.ivImage.visibility = if (value == null) View.GONE else View.VISIBLE
            binding.ivImage.setImageDrawable(value)
        }

    var backButtonImg: Drawable?
        get() {
            return binding.btnBack.icon
        }
        set(value) {
            binding.btnBack.visibility = if (value == null) View.GONE else View.VISIBLE
            binding.btnBack.icon = value
        }

    var helpButtonImg: Drawable?
        get() {
            return binding.btnHelp.icon
        }
        set(value) {
            binding.btnHelp.visibility = if (value == null) View.GONE else View.VISIBLE
            binding.btnHelp.icon = value
        }

    fun setLottieAnimation(@RawRes lottieRawRes: Int) {
        // Id 0 means no animation: an absent lottieRes attribute yields the default 0, which hides
        // the view and skips setAnimation.
        binding.lottieView.visibility = if (lottieRawRes == 0) View.GONE else View.VISIBLE
        if (lottieRawRes != 0) {
            binding.lottieView.setAnimation(lottieRawRes)
        }
    }

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ViewTopSection, defStyleAttr, 0)

        text = attributes.getText(R.styleable.ViewTopSection_android_text)
        statusBarImg = attributes.getDrawable(R.styleable.ViewTopSection_imageRes)
        backButtonImg = attributes.getDrawable(R.styleable.ViewTopSection_backButtonRes)
        helpButtonImg = attributes.getDrawable(R.styleable.ViewTopSection_helpButtonRes)
        setLottieAnimation(attributes.getResourceId(R.styleable.ViewTopSection_lottieRes, 0))

        // The TypedArray must not be read after recycle, so this comes after all reads.
        attributes.recycle()

    }

    fun setOnNavigationButtonClickListener(listener: (MaterialButton) -> Unit) {
        binding.btnBack.onClick(listener)
    }

    fun setOnHelpButtonClickListener(listener: (MaterialButton) -> Unit) {
        binding.btnHelp.onClick(listener)
    }

    companion object {
        /**
         * Ids of the views inflated from this view's own layout; only these stay direct children.
         */
        private val ownIds = setOf(
            R.id.btnBack,
            R.id.btnHelp,
            R.id.space,
            R.id.childContainer,
            R.id.tvTitle,
            R.id.statusbar,
            R.id.lottieView,
            R.id.ivImage
        )
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // For example, a TextView declared inside this view in XML without one of these ids goes
        // into childContainer, keeping its index and params.
        if (child.id in ownIds) {//views of the own layout stay here, all others go into the child container
            super.addView(child, index, params)
        } else {
            binding.childContainer.addView(child, index, params)
        }
    }

}
