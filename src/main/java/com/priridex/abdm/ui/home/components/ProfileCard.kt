/*
 * Builds a profile header row with a 64dp circular photo beside a column showing the name, a
 * gender-and-age line and, when given, the ABHA number. The photo starts as a Base64 string
 * converted to a bitmap and is loaded through Coil, which shows a placeholder drawable when that
 * conversion yields null. Missing details appear as "--". The preview wraps an empty theme block,
 * so it draws no card.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priridex.abdm.R
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.convertBase64ToBitmap
import com.priridex.fabric.core.utils.isNotNullAndEmpty

@Preview(name = "Profile Card", showBackground = true)
@Composable
fun Preview_ProfileCard() {
    FabricDroidTheme {
    }
}

@Composable
fun ProfileCard(
    name: String?, age: Int?, photoB64: String?, gender: String?, abhaNumber: String?
) {
    val context = LocalContext.current
    // An age of -1 counts as absent in the first two branches. For example, gender "Male" with age
    // 30 gives "Male, 30 yrs old", a null gender with age 30 gives "30 yrs old", and gender "F"
    // with a null age gives "F". Gender "F" with age -1 matches no branch and gives "--".
    val ageText = if (gender.isNotNullAndEmpty() && age != null && age != -1) {
        "$gender, $age yrs old"
    } else if (gender == null && age != null && age != -1) {
        "$age yrs old"
    } else if (gender != null && age == null) {
        "$gender"
    } else {
        "--"
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 10.dp, top = 16.dp, end = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val bitmap = photoB64.convertBase64ToBitmap()
        // Coil accepts either a Bitmap or a drawable resource id as data, so a null bitmap falls
        // back to the placeholder image.
        val request = ImageRequest.Builder(context)
             .data(bitmap ?: R.drawable.ic_profile_pic_placeholder).build()
        val painter = rememberAsyncImagePainter(model = request)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(shape = CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name ?: "--", style = MaterialTheme.typography.h5
            )
            Text(
                text = ageText, style = MaterialTheme.typography.body1
            )
            // Only null hides this line, so any other value, including an empty string, is shown
            // after the label.
            if (abhaNumber != null) {
                Text(text = "ABHA No: $abhaNumber", style = MaterialTheme.typography.body1)
            }
        }
    }
}
