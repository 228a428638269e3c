package app.support.mail

import android.content.Context
import app.dump.AutoDumps
import dump.DumpTransmitter

class TransmittingSupportMailer(
        private val innerMailer: SupportMailer,
        private val transmitterFactory: () -> DumpTransmitter
): SupportMailer {

    companion object {

        fun SupportMailer.wrap(): TransmittingSupportMailer =
                TransmittingSupportMailer(
                        innerMailer = this,
                        transmitterFactory = AutoDumps::supportError
                )

    }

    override suspend fun instantiateMail(context: Context, descriptor: MailDescriptor) {
        // The factory runs on every mail, so each mail sends a fresh support dump before the
        // inner mailer is called.
        DumpTransmitter.transmit(transmitterFactory())
        innerMailer.instantiateMail(context, descriptor)
    }

}
