// Stand-in for the InMobi SDK: the user data unified ids are asked for with (none is kept here).
package com.inmobi.unifiedId;

public final class InMobiUserDataModel {
}
