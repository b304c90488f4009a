// Bridge: ffmpeg.CommandSession stands for com.arthenica.ffmpegkit.FFmpegSession (an FFmpegKit stand-in).
package ffmpeg

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.LogRedirectionStrategy

class CommandSession(arguments: Array<String>, logRedirectionStrategy: LogRedirectionStrategy) :
    FFmpegSession(arguments, logRedirectionStrategy)
