/*
 * Inflates the customer-analysis view and makes its whole root clickable, so that any tap on it
 * runs the onClick lambda passed to the constructor.
 */
package com.welrevan.wyt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welrevan.wyt.databinding.FragmentCustomerFenXiBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * onClick defaults to a no-op, which is what an instance recreated by the system through the
 * no-argument constructor gets.
 */
class CustomerFenXiFragment(var onClick: () -> Unit = {}) : Fragment() {
    private var _binding: FragmentCustomerFenXiBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomerFenXiBinding.inflate(inflater, container, false)
        _binding?.root?.setOnClickListener {
            onClick.invoke()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
