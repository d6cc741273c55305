/*
 * The scientific calculator reuses the standard fragment and its exp4j evaluation.
 */
package com.base.toolslibrary.fragment.calculator.scientific

typealias ScientificFragment = com.base.toolslibrary.fragment.calculator.standard.StandardFragment
