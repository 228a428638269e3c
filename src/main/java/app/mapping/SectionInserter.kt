/*
 * Inserts section header rows into a paged batch, placing a header before a row whose section key
 * differs from the key last seen by the same slicer. Each Slicer decides which rows it looks at,
 * how they are keyed and what header row is built; apply runs every slicer over every row in list
 * order, so headers from earlier slicers come before those from later ones. Keys live only for one
 * apply call; with removeFirst the first row is dropped from the output and only seeds the keys,
 * so a batch that begins with an already shown row does not repeat that row's headers. The
 * companion builds ready-made inserters for several row types.
 */
package app.mapping

import app.association2.AssociationPatientRow
import app.association2.AssociationRow
import app.association2.AssociationSectionRow
import app.batch.BatchResult
import app.cabinet.timeline.CabinetTimelineMemoRow
import app.di.DateFormats
import app.mapping.api.Transform
import app.patient.PatientRow
import app.timeline3.TimelineRow
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.startOfDay
import constant.history.ConstantHistoryRow
import java.util.Date
import java.util.Locale

/**
 * removeFirst is applied to every batch this instance handles; with an empty slicer list the rows
 * pass through unchanged apart from that removal.
 */
class SectionInserter<E>(
    private val removeFirst: Boolean,
    private val slicers: List<Slicer<E>>,
) : Transform<BatchResult<E>, BatchResult<E>>
{
    /**
     * Wraps a single slicer that looks at every row, keys it with formatter and builds its header
     * by passing that key to sectionFactory, so the header text is the key itself.
     */
    constructor(
        removeFirst: Boolean,
        sectionFactory: (String) -> E,
        formatter: (E) -> String,
    ) : this(
        removeFirst,
        listOf(
            Slicer.factory.byHeaders(
                sectionFactory = sectionFactory,
                formatter = formatter,
            )
        )
    )

    /**
     * The order of the slicers given here is the order of the headers placed before one row, as
     * itemSections relies on.
     */
    constructor(
        removeFirst: Boolean,
        vararg slicers: Slicer<E>,
    ) : this(
        removeFirst,
        slicers.toList(),
    )

    override fun apply(
        arg: BatchResult<E>,
    ): BatchResult<E>
    {
        // Returning early also keeps removeAt(0) below from failing on an empty list.
        if (arg.result.isEmpty())
            return arg

        val hasMoreData = arg.hasMoreData
        val nextOffset = arg.nextOffset
        val result = mutableListOf<E>()
        // A mutable copy, so removing the first row leaves arg.result untouched.
        val original = arg.result.toMutableList()
        // For a one-row batch with removeFirst the result ends up empty.
        val first = if (removeFirst) original.removeAt(0) else null

        // Last section key per slicer, seeded from the removed first row so its section is not repeated
        val lastSeparators = slicers.associateWith { slicer -> first?.let { slicer.sectionKey(it) } }.toMutableMap()

        // Example with one header slicer: rows keyed a, a, b give header a, row, row, header b,
        // row; with removeFirst the first a row is dropped and seeds the key, so the result is
        // row, header b, row.
        for (item in original)
        {
            // A header row is inserted whenever a slicer's key changes
            for (slicer in slicers)
                // A row the slicer does not match neither gets its header nor changes its last
                // key, so the key carries over the rows it skips.
                if (slicer.matches(item))
                {
                    val sectionKey = slicer.sectionKey(item)
                    // Without removeFirst the stored key starts as null, which never equals a
                    // String key, so the first matching row always gets a header.
                    if (sectionKey != lastSeparators[slicer])
                    {
                        lastSeparators[slicer] = sectionKey
                        // The header is built from the row that opens the section; each slicer
                        // keeps its own key, so a header from one slicer does not force a header
                        // from another.
                        result += slicer.headerItem(item)
                    }
                }

            result += item
        }

        // hasMoreData and nextOffset pass through unchanged; only the row list is rebuilt.
        return BatchResult(hasMoreData, nextOffset, result)
    }

    /**
     * In the loop matches is checked before sectionKey and headerItem are used, but the seed row
     * from removeFirst is keyed without that check.
     */
    interface Slicer<E> {
        fun sectionKey(e: E): String
        fun matches(e: E): Boolean
        fun headerItem(e: E): E

        companion object factory {
            fun <E> byHeaders(
                sectionFactory: (String) -> E,
                formatter: (E) -> String,
            ): Slicer<E> =
                FormatterSlicer(sectionFactory = sectionFactory, formatter = formatter)

            /**
             * Looks only at rows passing isSectionable and builds the header from the row itself,
             * so the header can carry data from that row and not just its key.
             */
            fun <E> byFilter(
                isSectionable: (E) -> Boolean,
                sectionFactory: (E) -> E,
                hashFactory: (E) -> String,
            ): Slicer<E> =
                FilteredSlicer(
                    isSectionable = isSectionable,
                    sectionFactory = sectionFactory,
                    hashFactory = hashFactory,
                )

            private class FormatterSlicer<E>(
                private val sectionFactory: (String) -> E,
                private val formatter: (E) -> String,
            ) : Slicer<E>
            {
                override fun sectionKey(e: E): String =
                    formatter(e)

                override fun matches(e: E): Boolean =
                    true

                override fun headerItem(e: E): E =
                    sectionFactory(sectionKey(e))
            }

            private class FilteredSlicer<E>(
                private val isSectionable: (E) -> Boolean,
                private val sectionFactory: (E) -> E,
                private val hashFactory: (E) -> String,
            ) : Slicer<E>
            {
                override fun sectionKey(e: E): String =
                    hashFactory(e)

                override fun matches(e: E): Boolean =
                    isSectionable(e)

                override fun headerItem(e: E): E =
                    sectionFactory(e)
            }
        }
    }

    companion object SectionFactory
    {
        // Groups association rows by the upper-cased first character of the patient name;
        // hasPreviousRows is passed on as removeFirst.
        fun letterSections(
            hasPreviousRows: Boolean,
        ): Transform<BatchResult<AssociationRow>, BatchResult<AssociationRow>> =
            SectionInserter(
                hasPreviousRows,
                SectionHeaderFactory,
                FirstLetterKey,
            )

        // Two levels: a section row from the item's date text, then a patient row whenever the day
        // start or patient id changes. Example: on one day, items for patients 1, 1, 2 give
        // section, patient 1, item, item, patient 2, item; a later item for patient 2 on another
        // day gets a new patient row, since its key joins day and id.
        fun itemSections(
            hasPreviousRows: Boolean,
        ): Transform<BatchResult<TimelineRow>, BatchResult<TimelineRow>> =
            SectionInserter(
                hasPreviousRows,
                Slicer.factory.byHeaders(
                    sectionFactory = TextItemFactory,
                    formatter = TextItemKey,
                ),
                Slicer.factory.byFilter(
                    isSectionable = IsTextItem,
                    sectionFactory = ItemWrapper,
                    hashFactory = DateNameKey,
                ),
            )

        // Same two-level layout for memo rows: a section row from the item's date text, then a
        // zone row whenever the day start or zone id changes.
        fun labelSections(
            hasPreviousRows: Boolean,
        ): Transform<BatchResult<CabinetTimelineMemoRow>, BatchResult<CabinetTimelineMemoRow>> =
            SectionInserter(
                hasPreviousRows,
                Slicer.factory.byHeaders(
                    sectionFactory = LabelFactory,
                    formatter = LabelKey,
                ),
                Slicer.factory.byFilter(
                    isSectionable = IsLabelItem,
                    sectionFactory = LabelWrapper,
                    hashFactory = DateLabelKey,
                ),
            )

        // Keys history items by the month and year of their dateTime, formatted with a French
        // locale, so each calendar month gets one section whose text is that formatted key;
        // non-item rows and items with no dateTime key as "".
        fun monthSections(
            hasPreviousRows: Boolean,
        ): Transform<BatchResult<ConstantHistoryRow>, BatchResult<ConstantHistoryRow>> =
            SectionInserter(
                hasPreviousRows,
                MonthHeaderFactory,
                MonthKeyFormatter(
                    DateFormats.formatterFor(
                        format = "MM/yyyy - MMMM",
                        locale = Locale.FRANCE,
                    )
                ),
            )

        // Groups patient rows by the first character of the name upper-cased with Locale.ROOT, so
        // names starting "ab" and "Ac" share section "A".
        fun initialSections(
            hasPreviousRows: Boolean,
        ): Transform<BatchResult<PatientRow>, BatchResult<PatientRow>> =
            SectionInserter(
                hasPreviousRows,
                InitialFactory,
                InitialKey,
            )

        // Gives only the date sections of itemSections, with no patient rows under them.
        fun headerSections(
            hasPreviousRows: Boolean,
        ): Transform<BatchResult<TimelineRow>, BatchResult<TimelineRow>> =
            SectionInserter(
                hasPreviousRows,
                HeaderItemFactory,
                HeaderItemKey,
            )

        private object TextItemFactory : (String) -> TimelineRow {
            override fun invoke(text: String): TimelineRow =
                TimelineRow.TimelineSectionRow(text)
        }

        // Rows that are not TimelineItemRow, such as section rows already in the batch, key as "".
        private object TextItemKey : (TimelineRow) -> String {
            override fun invoke(row: TimelineRow): String =
                (row as? TimelineRow.TimelineItemRow)?.data?.date ?: ""
        }

        private object IsTextItem : (TimelineRow) -> Boolean {
            override fun invoke(row: TimelineRow): Boolean =
                row is TimelineRow.TimelineItemRow
        }

        // Only called on rows IsTextItem accepted, so within itemSections the cast succeeds and
        // the empty DisplayableItem fallback is not reached.
        private object ItemWrapper : (TimelineRow) -> TimelineRow {
            override fun invoke(row: TimelineRow): TimelineRow =
                TimelineRow.TimelinePatientRow((row as? TimelineRow.TimelineItemRow)?.data?.patient
                    ?: DisplayableItem("", ""))
        }

        // Joins the day start with the patient id, so the same patient on another day, or another
        // patient on the same day, opens a new patient section.
        private object DateNameKey : (TimelineRow) -> String {
            override fun invoke(row: TimelineRow): String =
                (row as? TimelineRow.TimelineItemRow)?.data?.let {
                    "${it.dateTime.startOfDay()}-${it.patient.id}"
                } ?: ""
        }

        private object LabelFactory : (String) -> CabinetTimelineMemoRow {
            override fun invoke(label: String): CabinetTimelineMemoRow =
                CabinetTimelineMemoRow.SectionRow(label)
        }

        private object MonthHeaderFactory : (String) -> ConstantHistoryRow {
            override fun invoke(month: String): ConstantHistoryRow =
                ConstantHistoryRow.SectionRow(month)
        }

        private class MonthKeyFormatter(
            private val formatter: Transform<Date, String>,
        ): (ConstantHistoryRow) -> String
        {
            override fun invoke(row: ConstantHistoryRow): String =
                (row as? ConstantHistoryRow.ConstantHistoryItemRow)
                    ?.dateTime
                    ?.let { formatter.apply(it) }
                    ?: ""
        }

        private object InitialFactory : (String) -> PatientRow {
            override fun invoke(initial: String): PatientRow =
                PatientRow.PatientRowSection(initial)
        }

        // Rows other than PatientRowCell, and cells with an empty name, key as ""; firstOrNull
        // keeps an empty name from throwing.
        private object InitialKey : (PatientRow) -> String {
            override fun invoke(row: PatientRow): String =
                (row as? PatientRow.PatientRowCell)?.name?.firstOrNull()
                    ?.uppercase(Locale.ROOT) ?: ""
            }

        private object HeaderItemFactory : (String) -> TimelineRow {
            override fun invoke(text: String): TimelineRow =
                TimelineRow.TimelineSectionRow(text)
        }

        private object HeaderItemKey : (TimelineRow) -> String {
            override fun invoke(row: TimelineRow): String =
                (row as? TimelineRow.TimelineItemRow)?.data?.date ?: ""
        }

        private object IsLabelItem : (CabinetTimelineMemoRow) -> Boolean {
            override fun invoke(row: CabinetTimelineMemoRow): Boolean =
                row is CabinetTimelineMemoRow.ItemRow
        }

        // Only called on rows IsLabelItem accepted, so within labelSections the zone row always
        // gets that item's zone label.
        private object LabelWrapper : (CabinetTimelineMemoRow) -> CabinetTimelineMemoRow {
            override fun invoke(row: CabinetTimelineMemoRow): CabinetTimelineMemoRow =
                CabinetTimelineMemoRow.ZoneRow((row as? CabinetTimelineMemoRow.ItemRow)?.zone?.label ?: "")
        }

        // Day start plus zone id, so a zone row is repeated when either of them changes.
        private object DateLabelKey : (CabinetTimelineMemoRow) -> String {
            override fun invoke(row: CabinetTimelineMemoRow): String =
                (row as? CabinetTimelineMemoRow.ItemRow)?.let {
                    "${it.dateTime.startOfDay()}-${it.zone.id}"
                } ?: ""
        }

        private object LabelKey : (CabinetTimelineMemoRow) -> String {
            override fun invoke(row: CabinetTimelineMemoRow): String =
                (row as? CabinetTimelineMemoRow.ItemRow)?.date ?: ""
        }

        private object SectionHeaderFactory : (String) -> AssociationRow {
            override fun invoke(letter: String): AssociationRow =
                AssociationSectionRow(letter)
        }

        // Same rule as InitialKey for association rows: upper-cased first character, or "" when
        // the row is not an AssociationPatientRow or the name is empty.
        private object FirstLetterKey : (AssociationRow) -> String {
            override fun invoke(row: AssociationRow): String =
                (row as? AssociationPatientRow)?.name?.firstOrNull()?.uppercase(Locale.ROOT) ?: ""
        }
    }
}
