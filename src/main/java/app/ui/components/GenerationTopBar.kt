package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Dark
import app.theme.DimGray
import app.theme.Light
import app.theme.ResetColor
import app.ui3.GalleryTab
import app.ui3.GenerationTab
import app.ui3.PromptTab
import app.ui3.SnapshotsTab

/**
 * The generation screen's bar: the account button, the three tabs (the shown one bright) and the
 * notification and settings buttons. A dot marks unread notifications; once the page is scrolled
 * ([scrollOffset] dp from the top) the bar casts a shadow. [multipleSamples] is not shown here.
 */
@Composable
fun GenerationTopBar(
    isLoggedIn: Boolean,
    hasNotifications: Boolean,
    multipleSamples: Boolean,
    currentTab: GenerationTab,
    scrollOffset: Int,
    onAccount: () -> Unit,
    onNotifications: () -> Unit,
    onSettings: () -> Unit,
    onTabSelected: (GenerationTab) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .shadow(if (scrollOffset > 0) 10.dp else 0.dp)
            .background(Dark)
            .padding(horizontal = 10.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Filled.AccountCircle,
            contentDescription = if (isLoggedIn) "Account" else "Log in",
            modifier = Modifier.size(30.dp).clip(CircleShape).clickable(onClick = onAccount),
            tint = if (isLoggedIn) Light else DimGray,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
            for ((tab, label) in listOf(PromptTab to "Prompt", SnapshotsTab to "Snapshots", GalleryTab to "Gallery")) {
                Text(
                    label,
                    Modifier.clickable { onTabSelected(tab) },
                    color = if (currentTab == tab) Light else DimGray,
                    fontSize = 16.sp,
                    fontWeight = if (currentTab == tab) FontWeight.Bold else FontWeight.Medium,
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Box {
                Icon(
                    Icons.Filled.Notifications,
                    contentDescription = "Notifications",
                    modifier = Modifier.size(25.dp).clickable(onClick = onNotifications),
                    tint = Light,
                )
                if (hasNotifications) {
                    Box(Modifier.size(8.dp).clip(CircleShape).background(ResetColor).align(Alignment.TopEnd))
                }
            }
            Icon(
                Icons.Filled.Settings,
                contentDescription = "Settings",
                modifier = Modifier.size(25.dp).clickable(onClick = onSettings),
                tint = Light,
            )
        }
    }
}
