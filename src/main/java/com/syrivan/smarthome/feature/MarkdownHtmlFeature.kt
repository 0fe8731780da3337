/*
 * Turns Markdown or HTML strings into styled CharSequence text. Markdown is parsed with the
 * GitHub-flavoured descriptor and rendered to HTML. That HTML then takes the same path as plain
 * HTML input: HtmlCompat puts line breaks between block elements, each bullet span is swapped for
 * one sized in sp, and surrounding whitespace is trimmed.
 */
package com.syrivan.smarthome.feature

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan

import androidx.core.text.HtmlCompat

import com.alretia.kaiteki.spToPx

import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.parser.MarkdownParser

object MarkdownHtmlFeature {

    fun String.parseAsMarkdown(): CharSequence {
        val flavour = GFMFlavourDescriptor()
        val tree = MarkdownParser(flavour).buildMarkdownTreeFromString(this)
        // HtmlGenerator also takes the source text, because the tree holds only ranges into it.
        return HtmlGenerator(this, tree, flavour).generateHtml().parseAsHtml()
    }

    fun String.parseAsHtml(): CharSequence {
        val spannable: Spannable = SpannableString.valueOf(
            HtmlCompat.fromHtml(
                this,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE,
                null,
                null
            )
        )
        // Swap the default bullets for sized ones; on failure the original spans are kept
        runCatching {
            spannable.getSpans(0, spannable.length, BulletSpan::class.java).mapNotNull { span ->
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                val flags = spannable.getSpanFlags(span)
                // A span with start -1 is not attached, and a span with zero flags is skipped;
                // both keep their old bullet.
                if (start == -1 || flags == 0) return@mapNotNull null
                // The constructor with a bullet radius exists only from API 28. Older versions get
                // the 6sp gap and black colour with the default radius.
                val replacement = if (Build.VERSION.SDK_INT >= 28) {
                    BulletSpan(6.spToPx(), Color.BLACK, 3.spToPx())
                } else {
                    BulletSpan(6.spToPx(), Color.BLACK)
                }
                Triple(span, replacement, Triple(start, end, flags))
            }.forEach { (old, replacement, range) ->
                val (start, end, flags) = range
                // The old span is removed before the replacement is set over the same start, end
                // and flags, so each bullet is drawn once.
                spannable.removeSpan(old)
                spannable.setSpan(replacement, start, end, flags)
            }
        }
        // trim drops leading and trailing whitespace, including the line breaks that the separator
        // flags add.
        return spannable.trim()
    }

}
