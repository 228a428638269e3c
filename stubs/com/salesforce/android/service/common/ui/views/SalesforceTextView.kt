// Stand-in for the Salesforce service SDK's SalesforceTextView (com.salesforce.service:chat-ui, not served),
// written for this project: a plain TextView.
package com.salesforce.android.service.common.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SalesforceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
