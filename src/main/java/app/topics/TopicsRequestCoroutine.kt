/*
 * Suspends until the given manager's getTopics returns for the request.
 */
package app.topics

import topicsapi.TopicsManagerApi
import topicsapi.TopicsRequest

internal suspend fun requestTopics(
    topicsManagerImpl: TopicsManagerApi,
    request: TopicsRequest
) = topicsManagerImpl.getTopics(request)
