// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PassportLambda.kt; see README.
import app.model.ItemStatus
import app.model.SnapService
import app.services.ServiceIcon
import app.services.statusIconRes
            /**
             * Kind 4 draws the captured SnapService as a tile, and flag picks the one-line title
             * layout.
             */
            4 -> ServiceItem(captured as SnapService, flag)
/**
 * The tile puts the service icon on top with a status badge beside it and the title below.
 * singleLine flattens the title and caps it at one line; otherwise the title may take two.
 */
@Composable
private fun ServiceItem(service: SnapService, singleLine: Boolean) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        Row {
            ServiceIcon(service, Modifier.padding(start = 16.dp, top = 16.dp).size(32.dp))
            val status = service.status
            // Status NONE draws no badge. Any other status gets its drawable from statusIconRes.
            if (status != ItemStatus.NONE) {
                Image(
                    painterResource(statusIconRes(status)),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp, top = 8.dp)
                )
            }
        }
        val title = if (singleLine) {
            // Newlines in the title resource become spaces, so a multi-line title reads as one
            // line before maxLines cuts it to 1.
            stringResource(service.titleRes).replace("\n", " ")
        } else {
            stringResource(service.titleRes)
        }
        Text(
            title,
            Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp).fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.j,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (singleLine) 1 else 2,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

