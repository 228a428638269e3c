/*
 * Lets app code use notification.NotificationSender from within the app.notification package.
 */
package app.notification

typealias NotificationSender = notification.NotificationSender
