package app.navigation2

// Scores how many of the two parts match; a matching key weighs more than a matching value.
class MatchRank : Comparable<MatchRank> {
    var key: String? = null
    var value: String? = null

    /**
     * Returns 0 to 3: a key match adds 2 and a value match adds 1. Two null keys count as a match.
     */
    override fun compareTo(other: MatchRank): Int {
        var result = 0
        if (key == other.key) result += 2
        if (value == other.value) result++
        return result
    }
}
