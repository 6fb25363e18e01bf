/*
 * Shows a customer's expired licences in a RecyclerView that is filled only when the view model
 * reports fetched data through its didFetchResult callback. The view model is handed in through
 * buildWith or created fresh by the no-argument constructor. The fragment owns the binding from
 * onCreateView until onDestroyView. A row click hands navigation back to the view model.
 */
package com.welrevan.wyt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrevan.wyt.adapter.CustDataExpriedLicenceAdapter
import com.welrevan.wyt.cgi.data.CustMapCustDataResult
import com.welrevan.wyt.databinding.FragmentCusZhengZhaoBinding

/**
 * 客户证照Fragment
 */
class CusZhengZhaoFragment private constructor(
    var viewModel: CusZhengZhaoFragmentViewModel
) : Fragment() {
    /**
     * A system-recreated fragment goes through here and gets a new view model whose stored
     * customer identifiers are all null.
     */
    constructor() : this(CusZhengZhaoFragmentViewModel())

    companion object {
        fun buildWith(vm: CusZhengZhaoFragmentViewModel): CusZhengZhaoFragment {
            return CusZhengZhaoFragment(vm)
        }
    }

    private var _binding: FragmentCusZhengZhaoBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCusZhengZhaoBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // Takes the context from container, so the fragment must be inflated into a parent view
        // group.
        binding.rvCustLicense.layoutManager = LinearLayoutManager(container!!.context)
        binding.rvCustLicense.setNestedScrollingEnabled(false)
        // Each fetch builds a new adapter and replaces the previous one; the callback writes to
        // binding, so it has to run while the view exists.
        viewModel.didFetchResult = { dataBean ->
            val expriedLicenceList = dataBean.expriedLicenceList
            if (expriedLicenceList.isEmpty()) {
                // An empty list gets one placeholder row titled 客户证照 with "0" as its second value,
                // added into the fetched list itself, so a clickable row still shows.
                expriedLicenceList.add(CustMapCustDataResult.DataBean.ExpriedLicenceListBean("客户证照", "0"))
            }
            val adapter = CustDataExpriedLicenceAdapter(expriedLicenceList)
            adapter.setOnItemClickListener { _, _, _ ->
                viewModel.goCustLicense()
            }
            binding.rvCustLicense.adapter = adapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so that the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
