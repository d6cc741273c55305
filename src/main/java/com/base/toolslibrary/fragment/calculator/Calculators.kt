/*
 * Unit, number-base and relative-name converters, each overriding calculate so the shared
 * calculator screen shows their result lines.
 */
package com.base.toolslibrary.fragment.calculator

import com.base.toolslibrary.fragment.calculator.standard.StandardFragment

open class UnitFragment(units: String) : StandardFragment() {
    /**
     * Appending ':0' makes the offset default to zero: '米:1' gives [米, 1, 0], while '℃:1.8:32'
     * keeps 32.
     */
    private val rows = units.split(" ").map { "$it:0".split(":") }

    override fun calculate(input: String): String {
        val name = input.trimStart { it < 'A' }
        // For '32℉' the unit is ℉, so base is 32×1+0=32; the ℃ row then gives (32−32)/1.8=0. An
        // empty unit uses the first row, and an unknown one throws.
        val base = rows.first { it[0] == name || name.isEmpty() }.let { input.dropLast(name.length).toDouble() * it[1].toDouble() + it[2].toDouble() }
        return rows.joinToString("\n") { format((base - it[2].toDouble()) / it[1].toDouble()) + it[0] }
    }
}

class AreaFragment : UnitFragment("平方米:1 公顷:1e4 亩:666.6666667")

class LengthFragment : UnitFragment("米:1 千米:1000 英尺:0.3048")

class WeightFragment : UnitFragment("千克:1 克:0.001 斤:0.5 磅:0.45359237")

class TemperatureFragment : UnitFragment("℃:1.8:32 ℉:1 K:1.8:-459.67")

class JinzhiFragment : StandardFragment() {
    override fun calculate(input: String): String {
        // The appended ',10' makes base 10 the default; 'f,16' parses to 15, printed as 1111 in
        // binary.
        val (digits, base) = "$input,10".split(",")
        return listOf(2, 8, 10, 16).joinToString("\n") { "${it}进制 " + digits.toLong(base.toInt()).toString(it) }
    }
}

class RelationFragment : StandardFragment() {
    private val names = "f爸爸 m妈妈 h老公 w老婆 s儿子 d女儿 B哥哥 X姐姐 ff爷爷 fm奶奶 mf外公 mm外婆 ss孙子 hf公公 hm婆婆 wf岳父 wm岳母".split(" ")

    override fun calculate(input: String): String {
        // 爸爸的妈妈 maps each word to its letter code, f then m, giving fm, which matches fm奶奶 and
        // returns 奶奶.
        val code = input.split("的").joinToString("") { word -> names.first { it.endsWith(word) }.removeSuffix(word) }
        return names.first { it.trimEnd { c -> c > 'z' } == code }.drop(code.length)
    }
}
