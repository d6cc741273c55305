/*
 * Builds a screen with an input box, an equals button and a result text, where the button runs
 * calculate. Subclasses override calculate, and the default evaluates arithmetic with exp4j.
 */
package com.base.toolslibrary.fragment.calculator.standard

import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.fragment.app.Fragment
import net.objecthunter.exp4j.ExpressionBuilder
import java.math.MathContext

open class StandardFragment : Fragment() {
    open fun calculate(input: String) = format(ExpressionBuilder(input.replace('×', '*').replace('÷', '/')).build().evaluate())

    /**
     * Rounds to ten significant digits and drops trailing zeros without using an exponent, so 7.0
     * shows as 7.
     */
    fun format(d: Double) = d.toBigDecimal(MathContext(10)).stripTrailingZeros().toPlainString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val input = EditText(context)
        val result = TextView(context)
        addView(input)
        // Any exception, such as dividing by zero, shows 错误.
        addView(Button(context).apply { text = "="; setOnClickListener { result.text = try { calculate("${input.text}") } catch (e: Exception) { "错误" } } })
        addView(result)
    }
}
