/*
 * Empty Fragment base that adds no members or behaviour.
 */
package com.talrovan.heimlich.tool.function.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
