package com.action.consumerapp.feature.weldetor

/** The reward slider's product listener: a product click is handed on through bind. */
typealias ProductItemListener = app.product2.ProductItemBinder
