package com.cynenix.network.graphql

import java.io.IOException

/**
 * A service call that answered with an unsuccessful status or without a body.
 */
class GraphQLServiceException(message: String) : IOException(message)
