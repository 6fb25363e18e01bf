package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import com.welrevan.wyt.aaakotlin.data.ShareObject

/**
 * 开票水单数据
 *
 * @param loginName  联系人
 * @param branchName  商业公司名称
 * @param orderInvoiceVoList  开票水单
 */
data class OrderInvoiceModel(

  val loginName: String? = null,

  val branchName: String? = null,

  val shareObject: ShareObject? = null,

  val orderInvoiceVoList: List<OrderInvoiceVo>? = null
) {

  /**
   * @param invoiceId  发票id
   * @param invoiceType 发票类型
   * @param invoiceTypeName 发票类型名称
   * @param invoiceNum 发票编码
   * @param invoiceCustName 商业客户名称
   * @param invoiceAmount 开票金额
   * @param invoiceDate 开票日期
   * @param invoiceUrl 发票地址
   * @param orderList 订单列表
   */
  data class OrderInvoiceVo(
    val invoiceId: String? = null,
    val invoiceType: String? = null,
    val invoiceTypeName: String? = null,
    val invoiceNum: String? = null,
    val invoiceCustName: String? = null,
    val invoiceAmount: String? = null,
    val invoiceDate: String? = null,
    val invoiceUrl: String? = null,
    val orderList: List<Order>? = null
  ){

    /**
     * 发票地址为空或为 pdf/ofd/xml 文件时，不作为图片展示
     */
    val dontImage: Boolean
      get() = invoiceUrl.isNullOrEmpty() || invoiceUrl.endsWith(".pdf") || invoiceUrl.endsWith(".ofd") || invoiceUrl.endsWith(".xml")

    /**
     * 订单的简单描述
     */
    data class Order(
      val invoiceId: String? = null,
      val orderTime: String? = null,
      val orderCode: String? = null,
      val relationOrderCode: String? = null,
      val totalPrice: String? = null
    )

    companion object {
      // Sample record: orderList stays null, and invoiceUrl ends in ".pdf", so dontImage is true
      // and the invoice is not shown as an image. The suffix check is case-sensitive, so a URL
      // ending in ".PDF" would still count as an image.
      fun mock() = OrderInvoiceVo(
        invoiceId = "4",
        invoiceType = "1",
        invoiceTypeName = "增值税普通发票",
        invoiceNum = "41150062",
        invoiceCustName = "测试客户",
        invoiceAmount = "274.74",
        invoiceDate = "2022-09-13",
        invoiceUrl = "https://files.example//api/aws/download?key=/upload/image/20240808/1723084306643a22.pdf"
      )
    }
  }
}
