/*
 * Renders one row for an exchange-purchase merchandise item. The row shows a thumbnail with a
 * retail-price badge, the name, specification and manufacturer, the exchange price, and the stock
 * and warehouse. The isZiYou flag switches between two modes. When it is true, the row adds a
 * selection marker, a purchase limit and a quantity stepper. When it is false, the row shows only
 * a read-only "x" quantity. The minus button, the number field and the plus button all read and
 * write item.editNum, so the item model is the state they share, bounded by item.maxNumber.
 */
package com.welrevan.wyt.aaakotlin.pages.jiajiagou.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.Image
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.PreviewScreen
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.GiveMerchandiseModel
import com.welrevan.wyt.utils.MathUtils

/**
 * isAllowAddCart only matters when isZiYou is true. onClickChooseItem is only invoked from the
 * selection image and receives the same item; this cell never changes item.isChoose itself.
 */
@Composable
fun HuanGouMerchandiseCell(
    isZiYou: Boolean,
    item: GiveMerchandiseModel,
    isAllowAddCart: Boolean = false,
    onClickChooseItem:(item: GiveMerchandiseModel) ->Unit = {}
){
     // Lays out the optional selection marker, the 70dp thumbnail and the details column left to
     // right with 12dp gaps, aligned to the top.
     Row(
         modifier = Modifier
             .fantasyClick {

             }
             .padding(vertical = 14.dp),
         verticalAlignment = Alignment.Top,
         horizontalArrangement = Arrangement.spacedBy(12.dp)
     ) {
         // The selection marker column exists only in isZiYou mode.
         if (isZiYou) {
             if (isAllowAddCart) {
                 // When item.isChoose is false, takeIf yields null, so the elvis operator falls
                 // back to cart_un_chosen. Tapping the image does not toggle anything locally; it
                 // only hands the item to the callback.
                 Image(
                     R.drawable.cart_chosen.takeIf { item.isChoose } ?: R.drawable.cart_un_chosen,
                     modifier = Modifier
                         .fantasyClick {
                             onClickChooseItem(item)
                         }
                         .align(Alignment.CenterVertically)
                 )
             } else {
                 // This image has no click handler, so in this state the item cannot be chosen
                 // from the cell.
                 Image(
                     R.drawable.cart_un_approved,
                     modifier = Modifier
                         .align(Alignment.CenterVertically)
                 )
             }
         }
         // The image and the price badge share this 70dp box; the badge is declared later, so it
         // draws over the bottom of the image.
         Box(
             modifier = Modifier
                 .size(70.dp)
         ) {
             Box(
                 modifier = Modifier
                    .border(0.3.dp, CustomColors.bg, RectangleShape)
             ) {
                FantasyImage(
                     item.merchandisePicture?.frontPic,
                     modifier = Modifier.fillMaxSize(),
                     placeholder = painterResource(R.drawable.mer_img_def)
                 )
             }

             // The badge spans the bottom edge, and only its top-end corner is rounded (14dp),
             // giving a tab shape over the picture.
             Box(
                 modifier = Modifier
                     .align(Alignment.BottomStart)
                     .clip(
                         RoundedCornerShape(
                             topEnd = 14.dp
                         )
                     )
                     .fillMaxWidth()
                     .background(color = CustomColors.bg)
                     .padding(start = 8.dp)
                     .padding(vertical = 2.dp)
             ) {
                 // The elvis operator binds tighter than the comparison, so a null or non-positive
                 // price shows "-". For example, a retailPrice of 12.50 becomes the Double 12.5,
                 // and its string "12.5" goes to subZeroAndDot.
                 val financialSales =
                     if (item.retailPrice?.toDouble() ?: 0.0 <= 0)
                         "-"
                     else
                         MathUtils.subZeroAndDot("${item.retailPrice?.toDouble() ?: 0f}")

                 // The badge text is the retail label followed by either the formatted price or
                 // "-".
                 Text(
                     "零售￥${financialSales}",
                     color = CustomColors.fc2,
                     fontSize = 10.sp
                 )
             }
         }
         // The text column takes the remaining width after the marker and the thumbnail.
         Column(
             verticalArrangement = Arrangement.spacedBy(6.dp)
         ) {
             Text(
                 item.prodName.orEmpty(),
                 color = CustomColors.fc1,
                 fontSize = 16.sp,
             )
             // The specification keeps its natural width on one line. The manufacturer, weighted
             // to 1f, gets whatever is left and is cut off with an ellipsis when it is too long.
             Row(
                 modifier = Modifier
                     .fillMaxWidth(),
                 verticalAlignment = Alignment.Top,
                 horizontalArrangement = Arrangement.spacedBy(2.dp)
             ) {
                 Text(
                     item.prodSpecification.orEmpty(),
                     color = CustomColors.fc2,
                     fontSize = 13.sp,
                     maxLines = 1
                 )
                 Text(
                     item.manufacturer.orEmpty(),
                     color = CustomColors.fc3,
                     fontSize = 13.sp,
                     modifier = Modifier
                         .weight(1f),
                     maxLines = 1,
                     overflow = TextOverflow.Ellipsis
                 )
             }
             // The left column is weighted to fill the width, which pushes the stepper or the
             // read-only quantity to the right edge.
             Row(
                 verticalAlignment = Alignment.CenterVertically,
                 horizontalArrangement = Arrangement.Start
             ) {
                 Column(
                     modifier = Modifier
                         .weight(1f)
                         .padding(top = 4.dp),
                     verticalArrangement = Arrangement.spacedBy(6.dp),
                     horizontalAlignment = Alignment.Start
                 ) {
                     Row(
                         modifier = Modifier.fillMaxWidth(),
                         verticalAlignment = Alignment.Top,
                         horizontalArrangement = Arrangement.spacedBy(6.dp)
                     ) {
                         Text(
                             "换购价:￥${MathUtils.subZeroAndDot(item.editPrice)}",
                             color = CustomColors.mainColor,
                             fontSize = 13.sp
                         )
                         if (isZiYou) {
                             // The purchase limit is tradeQuantity formatted by subZeroAndDot,
                             // followed by the package unit.
                             Text(
                                 "限购${MathUtils.subZeroAndDot(item.tradeQuantity)}${item.packageUnit}",
                                 color = CustomColors.mainColor,
                                 fontSize = 13.sp
                             )
                         }
                     }

                     Row(
                         modifier = Modifier
                             .fillMaxWidth(),
                         verticalAlignment = Alignment.Top,
                         horizontalArrangement = Arrangement.spacedBy(2.dp)
                     ) {
                         // Stock and warehouse mirror the spec/manufacturer row: stock keeps its
                         // width, and the warehouse name takes the rest with an ellipsis.
                         Text(
                             "库存${MathUtils.subZeroAndDot(item.storageNumber)}${item.packageUnit.orEmpty()}",
                            color = CustomColors.fc3,
                             fontSize = 13.sp,
                             maxLines = 1
                         )
                         Text(
                             item.wareHouseName.orEmpty(),
                             color = CustomColors.fc3,
                             fontSize = 13.sp,
                             modifier = Modifier
                                 .weight(1f),
                             maxLines = 1,
                             overflow = TextOverflow.Ellipsis
                         )
                     }
                 }
                 if (isZiYou) {
                     // Read here so both step buttons can clear focus from the number field, which
                     // dismisses its keyboard before editNum is changed programmatically.
                     val focusManager = LocalFocusManager.current
                     // A 75x26dp pill clipped to a circle shape. Its width is split 1.3 : 2 : 1.3
                     // between minus, field and plus.
                     Row(
                         verticalAlignment = Alignment.CenterVertically,
                         horizontalArrangement = Arrangement.Start,
                         modifier = Modifier
                            .clip(CircleShape)
                            .border(1.dp, CustomColors.b2, CircleShape)
                             .size(75.dp, 26.dp)
                     ) {
                         Box(
                             modifier = Modifier
                                 .fantasyClick {
                                     focusManager.clearFocus()
                                     // Minus turns an empty value into "1". Otherwise it
                                     // decrements but never goes below 1. For example, "3" becomes
                                     // "2", and "1" stays "1".
                                     if (item.editNum.isEmpty())
                                         item.editNum = "1"
                                     else
                                         item.editNum = kotlin.math.max(
                                             1,
                                             item.editNum.toInt() - 1
                                         ).toString()
                                 }
                                 .fillMaxHeight()
                                 .weight(1.3f),
                             contentAlignment = Alignment.Center
                         ) {
                             Icon(R.drawable.minus, tint = CustomColors.fc2)
                         }

                         // Shows editNum centred and asks for a numeric keyboard. Every edit is
                         // normalised before it is stored back into item.editNum.
                         FantasyBaseTextField(
                             value = item.editNum,
                             modifier = Modifier
                                 .background(CustomColors.bg)
                                 .fillMaxHeight()
                                 .weight(2f),
                             keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                             onValueChange = {
                                 if (it.isNotEmpty() && it != "0"){
                                     // keep only the digits, capped at maxNumber
                                     val text =
                                         it.replace("\\D+".toRegex(), "")
                                             .map { c -> c.toString().toInt() }
                                             .joinToString("").trimStart('0')
                                     // Leading zeros are trimmed first, so input such as "00" or
                                     // "0" inside other characters can reduce to nothing. For
                                     // example, "0a05" becomes "005", then "5"; "000" becomes ""
                                     // and clears the field.
                                     if (text.isEmpty()) {
                                         item.editNum = ""
                                     } else if (text.toBigInteger() > item.maxNumber.toBigInteger()) {
                                         // The comparison uses BigInteger, so a very long digit
                                         // string is compared without overflowing Int. With
                                         // maxNumber 10, typing "25" stores "10".
                                         item.editNum = item.maxNumber.toString()
                                     } else {
                                         // Only a digit string with no leading zeros and within
                                         // maxNumber reaches this branch.
                                         item.editNum = text
                                     }
                                 }else{
                                     // Empty input and a lone "0" both leave the field blank
                                     // instead of storing zero.
                                     item.editNum = ""
                                 }
                             },
                             textStyle = TextStyle.Default.copy(textAlign = TextAlign.Center)
                         )

                         // Plus turns an empty value into "1". Otherwise it increments but stops
                         // at item.maxNumber. For example, with maxNumber 5, "4" becomes "5", and
                         // "5" stays "5".
                         Box(
                             modifier = Modifier
                                 .fantasyClick {
                                     focusManager.clearFocus()
                                     if (item.editNum.isEmpty())
                                         item.editNum = "1"
                                     else
                                         item.editNum = kotlin.math.min(
                                             item.editNum.toInt() + 1,
                                             item.maxNumber
                                         ).toString()
                                 }
                                 .fillMaxHeight()
                                 .weight(1.3f),
                             contentAlignment = Alignment.Center
                         ) {
                             Icon(R.drawable.plus, tint = CustomColors.fc2)
                         }
                     }
                 } else {
                     // Outside isZiYou mode the quantity is fixed: tradeQuantity formatted by
                     // subZeroAndDot, prefixed with "x".
                     Text(
                         "x${MathUtils.subZeroAndDot(item.tradeQuantity)}",
                         color = CustomColors.fc3,
                         fontSize = 13.sp
                     )
                 }
           }
         }
     }

}

/**
 * Preview of the stepper mode. isAllowAddCart keeps its default of false, so the disabled
 * cart_un_approved marker is shown.
 */
@Composable
@Preview
private fun Preview(){
    PreviewScreen {
        // editNum starts at "1", so the stepper field shows a value instead of a blank.
        HuanGouMerchandiseCell(isZiYou = true, item = GiveMerchandiseModel(tradeQuantity = "1.0").apply { editNum = "1" })
    }
}
