/*
 * Returns the repository's IP info result, which saveCountryCode casts to IpInfoModel.
 */
package app.startup

import ixvelio.app.remove.IxveLioApplication

suspend fun fetchIpInfo(app: IxveLioApplication): Any? {
    return app.apiRepository.getIpInfo()
}
