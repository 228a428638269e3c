package com.dornebex.albusair

import app.di.GsonFactory
import app.di.HttpClientModule
import app.di.RetrofitModule
import app.network.api.SalesforceLeadApi
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import server.WebToLeadServer

/** The app's lead API names the CRM's address in its request, with no setting: its own client and converter send the leads to [leadServer]. */
fun sendLeadsTo(leadServer: WebToLeadServer) = loadKoinModules(module {
    factory<SalesforceLeadApi> {
        val client = HttpClientModule.getHtmlClient().newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host("localhost").port(leadServer.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        RetrofitModule.createRetrofit(GsonFactory.createPlainGson(), client).create(SalesforceLeadApi::class.java)
    }
})
