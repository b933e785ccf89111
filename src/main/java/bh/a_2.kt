package bh

import com.apollographql.apollo3.network.http.ApolloClientAwarenessInterceptor

// R8 name of Apollo's ApolloClientAwarenessInterceptor, whose constant client name R8 had folded
// into the class; only the client version is passed in.
fun a_2(clientVersion: String) = ApolloClientAwarenessInterceptor("android", clientVersion)
