/*
 * Value object pairing a user agent with its list of used dates, as read from heartbeat storage
 * and written into the JSON payload; equality and hashing use both fields.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    public HeartBeatResult(String sdkName, ArrayList usedDates) {
        // A null user agent is rejected at construction, so equals, hashCode and toString can
        // dereference it.
        if (sdkName == null)
        {
            throw new NullPointerException("Null userAgent");
        } else
        {
            userAgent = sdkName;
            this.usedDates = usedDates;
            return;
        }
    }

    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof HeartBeatResult)
        {
            HeartBeatResult appInfo2 = (HeartBeatResult)obj;
            if (userAgent.equals(appInfo2.userAgent) && usedDates.equals(appInfo2.usedDates))
            {
                return true;
            }
        }
        return false;
    }

    public final int hashCode()
    {
        // 0xf4243 equals 1000003, so the agent hash is xored with that constant, multiplied by it,
        // then xored with the list hash.
        return (userAgent.hashCode() ^ 0xf4243) * 1000003 ^ usedDates.hashCode();
    }

    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("HeartBeatResult{userAgent=");
        stringbuilder.append(userAgent);
        stringbuilder.append(", usedDates=");
        stringbuilder.append(usedDates);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
