// Bridge: text.MatchedText stands for kotlin.text.MatchResult (what Regex.replace hands its transform).
package text

typealias MatchedText = MatchResult
