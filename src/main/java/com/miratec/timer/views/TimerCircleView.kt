/*
 * Draws a white rounded card with a circular progress ring, an icon centred in the ring, a
 * one-line title, and the current value shown over a total with a unit. TimerCircleBanner places
 * these in a ConstraintLayout. The ring Canvas is pinned to the start edge and centred vertically,
 * and the icon and the three texts are positioned against it. The filled fraction is value1
 * divided by value2, and the ring's hole is painted in the card's own white so that a filled wedge
 * reads as a ring.
 */
package com.miratec.timer.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeRegular
import com.miratec.timer.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * Renders the banner at a fixed 155 by 67 dp with sample water figures: 200 of 1000 ml.
 */
@Composable
fun test(){
    TimerCircleBanner(modifier = Modifier
        .width(155.dp)
        .height(67.dp),colorResource(R.color.water),R.drawable.home_water_icon,stringResource(R.string.timer_daily_logs_water),200,1000,"ml")
}
@Composable
fun TimerCircleBanner(modifier: Modifier,color: Color,icon:Int,titleStr:String,value1:Int,value2:Int,unit:String){
    ConstraintLayout(
        modifier=modifier.background(colorResource(R.color.white), shape = RoundedCornerShape(15.dp))
    ){
        val (circle,iconRef,title,currentValue,unitRef) = createRefs()
        val circleBg = colorResource(R.color.text_main).copy(alpha = 0.05f)
        val backgroundColor= colorResource(R.color.white)

        Canvas(modifier= Modifier
            .padding(7.5.dp)
            .width(40.dp)
            .height(40.dp)
            .constrainAs(circle){
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }) {
            // A zero total counts as full, which avoids dividing by zero. For example, 200 of 1000
            // gives 0.2.
            val percentage = if(value2==0) 1f else value1.toFloat()/value2
            // The grey track has radius 7/16 of the width and a stroke of 1/8, so it spans radii
            // 3/8 to 1/2, the same band the progress ring covers.
            drawCircle(
                color = circleBg,
                radius = (size.width / 16) * 7,
                style = Stroke(size.width/8))
            // With zero or negative progress, only the track is drawn, with no wedge or dots.
            if(value1>0) {
                // Draws a filled pie wedge from 12 o'clock clockwise. At 0.2 it sweeps 72 degrees.
                drawArc(
                    color,
                    startAngle = -90f,
                    sweepAngle = 360f * percentage,
                    useCenter = true
                )
                // Covers the centre with a white disc of radius 3/8 offset by 1/8, leaving only
                // the outer band of the wedge visible.
                drawArc(
                    backgroundColor,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = true,
                    topLeft = Offset(size.width / 8, size.height / 8),
                    size = size.copy(size.width / 4 * 3, height = size.height / 4 * 3)
                )
                // Rounds the start of the arc: the dot sits at the top on the track's midline,
                // 7/16 of the width from the centre.
                drawCircle(
                    color = color,
                    radius = size.width / 16,
                    center = Offset(size.width / 2, size.height / 16)
                )
                // Dot marking the end of the progress arc
                val angle = (percentage * 2 * Math.PI) - (Math.PI / 2)
                // At 0.2, the angle is 0.4π − 0.5π = −0.1π, which is 72 degrees clockwise from the
                // top. This matches where the wedge ends.
                drawCircle(
                    color = color,
                    radius = size.width / 16,
                    center = Offset(
                        (size.width / 2 + (size.width / 16) * 7 * cos(angle)).toFloat(),
                        (size.width / 2 + (size.width / 16) * 7 * sin(angle)).toFloat()
                    )
                )
            }
        }
        // The icon is constrained on all four sides to the ring, so it sits at the ring's centre.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier=Modifier.constrainAs(iconRef){
                top.linkTo(circle.top)
                bottom.linkTo(circle.bottom)
                start.linkTo(circle.start)
                end.linkTo(circle.end)
            }
        )

        // The title is fixed at 86 dp and cut to one ellipsised line, so a long title cannot push
        // into the value row.
        Text(text =titleStr,
            color= colorResource(R.color.text_main),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = manropeBold, modifier = Modifier
            .padding(top = 7.5.dp)
            .width(86.dp)
            .constrainAs(title) {
                top.linkTo(circle.top)
                start.linkTo(circle.end)
            })
        // The current value is bottom-aligned with the ring and drawn in the ring's colour.
        Text(text =value1.toString(), modifier = Modifier
            .padding(bottom = 7.5.dp)
            .constrainAs(currentValue) {
                bottom.linkTo(circle.bottom)
                start.linkTo(circle.end)
            },
            color=color,
            style = manropeRegular.copy(fontSize = 12.5.sp),
            )

        // The total and unit follow on the value's baseline, so the two text sizes line up.
        Text(text ="/"+value2+unit, modifier = Modifier.constrainAs(unitRef) {
            baseline.linkTo(currentValue.baseline)
            start.linkTo(currentValue.end)
        },
            color= colorResource(R.color.text_main_opacity_50),
            style = manropeRegular.copy(fontSize = 12.5.sp)
            )
    }
}
