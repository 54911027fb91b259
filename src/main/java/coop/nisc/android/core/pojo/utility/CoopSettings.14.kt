package coop.nisc.android.core.pojo.utility

import android.os.Parcel
import android.os.Parcelable
import coop.nisc.android.core.annotation.Mockable
import coop.nisc.android.core.pojo.CustomNotification.CustomPromptFrequency
import coop.nisc.android.core.pojo.account.AccountServiceLocationDropdownFormat
import coop.nisc.android.core.pojo.bill.BudgetProgram
import coop.nisc.android.core.pojo.bill.CatchupMonth
import coop.nisc.android.core.pojo.bill.PaperBillsPrompt
import coop.nisc.android.core.pojo.bill.RecalculateMonth
import coop.nisc.android.core.pojo.bill.RoundUpSettings
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import java.math.BigDecimal

@Mockable
class CoopSettings : Parcelable {

	// Rebuilds a settings object from a parcel, reading the values in the order they were written.
	class Creator : Parcelable.Creator<CoopSettings> {
		/**
		 * Each read must stay in exactly the order and type the writer used; a single insertion,
		 * removal or swap shifts every later value and corrupts the whole object. For example,
		 * reading an int where a string was written misreads all the fields after it.
		 */
		override fun createFromParcel(`in`: Parcel): CoopSettings {
			// BigDecimal values travel as Serializable and may be null; the cast accepts null.
			val amount1 = `in`.readSerializable() as BigDecimal?
			val flag1 = `in`.readInt() != 0
			val text1 = `in`.readString()
			val flag2 = `in`.readInt() != 0
			val flag3 = `in`.readInt() != 0
			val amount2 = `in`.readSerializable() as BigDecimal?
			val amount3 = `in`.readSerializable() as BigDecimal?
			val flag4 = `in`.readInt() != 0
			val amount4 = `in`.readSerializable() as BigDecimal?
			val amount5 = `in`.readSerializable() as BigDecimal?
			val count1 = `in`.readInt()
			val flag5 = `in`.readInt() != 0
			val flag6 = `in`.readInt() != 0
			val amount6 = `in`.readSerializable() as BigDecimal?
			val amount7 = `in`.readSerializable() as BigDecimal?
			val flag7 = `in`.readInt() != 0
			val amount8 = `in`.readSerializable() as BigDecimal?
			val amount9 = `in`.readSerializable() as BigDecimal?
			val count2 = `in`.readInt()
			val flag8 = `in`.readInt() != 0
			val flag9 = `in`.readInt() != 0
			val text2 = `in`.readString()
			val text3 = `in`.readString()
			val flag10 = `in`.readInt() != 0
			val flag11 = `in`.readInt() != 0
			val text4 = `in`.readString()
			val text5 = `in`.readString()
			val flag12 = `in`.readInt() != 0
			val text6 = `in`.readString()
			val flag13 = `in`.readInt() != 0
			val flag14 = `in`.readInt() != 0
			val flag15 = `in`.readInt() != 0
			val text7 = `in`.readString()
			val count3 = `in`.readInt()
			val flag16 = `in`.readInt() != 0
			val flag17 = `in`.readInt() != 0
			val text8 = `in`.readString()
			val text9 = `in`.readString()
			val flag18 = `in`.readInt() != 0
			val count4 = `in`.readInt()
			val text10 = `in`.readString()
			val flag19 = `in`.readInt() != 0
			val text11 = `in`.readString()
			val flag20 = `in`.readInt() != 0
			// A nullable enum is stored as a presence int and then, only if nonzero, the
			// constant's name. valueOf throws IllegalArgumentException when the name matches no
			// constant, so renaming a PaperBillsPrompt constant breaks parcels written with the
			// old name.
			val prompt = if (`in`.readInt() != 0) PaperBillsPrompt.valueOf(`in`.readString()!!) else null
			val count5 = `in`.readInt()
			val text12 = `in`.readString()
			val text13 = `in`.readString()
			val text14 = `in`.readString()
			val text15 = `in`.readString()
			val text16 = `in`.readString()
			val text17 = `in`.readString()
			val text18 = `in`.readString()
			val text19 = `in`.readString()
			val amount10 = `in`.readSerializable() as BigDecimal?
			val flag21 = `in`.readInt() != 0
			val text20 = `in`.readString()
			val flag22 = `in`.readInt() != 0
			val flag23 = `in`.readInt() != 0
			val text21 = `in`.readString()
			val text22 = `in`.readString()
			val flag24 = `in`.readInt() != 0
			val flag25 = `in`.readInt() != 0
			val flag26 = `in`.readInt() != 0
			val flag27 = `in`.readInt() != 0
			val flag28 = `in`.readInt() != 0
			val flag29 = `in`.readInt() != 0
			val flag30 = `in`.readInt() != 0
			val text23 = `in`.readString()
			val text24 = `in`.readString()
			val flag31 = `in`.readInt() != 0
			val flag32 = `in`.readInt() != 0
			val flag33 = `in`.readInt() != 0
			val flag34 = `in`.readInt() != 0
			val flag35 = `in`.readInt() != 0
			val flag36 = `in`.readInt() != 0
			val flag37 = `in`.readInt() != 0
			val flag38 = `in`.readInt() != 0
			val text25 = `in`.readString()
			val text26 = `in`.readString()
			val flag39 = `in`.readInt() != 0
			val flag40 = `in`.readInt() != 0
			val flag41 = `in`.readInt() != 0
			val flag42 = `in`.readInt() != 0
			val flag43 = `in`.readInt() != 0
			val text27 = `in`.readString()
			val text28 = `in`.readString()
			val text29 = `in`.readString()
			val text30 = `in`.readString()
			val flag44 = `in`.readInt() != 0
			val frequency = if (`in`.readInt() != 0) CustomPromptFrequency.valueOf(`in`.readString()!!) else null
			val count6 = `in`.readInt()
			val text31 = `in`.readString()
			val count7 = `in`.readInt()
			val text32 = `in`.readString()
			val amount11 = `in`.readSerializable() as BigDecimal?
			val flag45 = `in`.readInt() != 0
			val text33 = `in`.readString()
			val text34 = `in`.readString()
			val count8 = `in`.readInt()
			val flag46 = `in`.readInt() != 0
			val flag47 = `in`.readInt() != 0
			val text35 = `in`.readString()
			val text36 = `in`.readString()
			val text37 = `in`.readString()
			val text38 = `in`.readString()
			val flag48 = `in`.readInt() != 0
			val text39 = `in`.readString()
			val text40 = `in`.readString()
			val text41 = `in`.readString()
			val flag49 = `in`.readInt() != 0
			val text42 = `in`.readString()
			// The entry count comes first, followed by alternating key and value strings. A count
			// of 0 yields an empty map, a duplicate key keeps the last value, and a negative count
			// makes the HashMap constructor throw.
			var mapSize = `in`.readInt()
			val map = HashMap<String?, String?>(mapSize)
			while (mapSize != 0) {
				map.put(`in`.readString(), `in`.readString())
				mapSize--
			}
			// A presence int comes first; when nonzero, RoundUpSettings reads its own fields from
			// the same parcel, so its layout is part of this one.
			val settings = if (`in`.readInt() != 0) RoundUpSettings.CREATOR.createFromParcel(`in`) as RoundUpSettings? else null
			val text43 = `in`.readString()
			val flag50 = `in`.readInt() != 0
			val text44 = `in`.readString()
			val text45 = `in`.readString()
			val flag51 = `in`.readInt() != 0
			val flag52 = `in`.readInt() != 0
			val text46 = `in`.readString()
			val text47 = `in`.readString()
			val flag53 = `in`.readInt() != 0
			val text48 = `in`.readString()
			val flag54 = `in`.readInt() != 0
			val text49 = `in`.readString()
			val flag55 = `in`.readInt() != 0
			val flag56 = `in`.readInt() != 0
			val flag57 = `in`.readInt() != 0
			val text50 = `in`.readString()
			val flag58 = `in`.readInt() != 0
			val flag59 = `in`.readInt() != 0
			val flag60 = `in`.readInt() != 0
			val flag61 = `in`.readInt() != 0
			val flag62 = `in`.readInt() != 0
			val count9 = `in`.readInt()
			val flag63 = `in`.readInt() != 0
			val flag64 = `in`.readInt() != 0
			// Unlike the other enums, this one has no presence int, so the writer must always
			// supply a non-null format; a null name fails at !!.
			val format = AccountServiceLocationDropdownFormat.valueOf(`in`.readString()!!)
			val flag65 = `in`.readInt() != 0
			val flag66 = `in`.readInt() != 0
			val text51 = `in`.readString()
			val text52 = `in`.readString()
			val flag67 = `in`.readInt() != 0
			val text53 = `in`.readString()
			val count10 = `in`.readInt()
			val flag68 = `in`.readInt() != 0
			val text54 = `in`.readString()
			val text55 = `in`.readString()
			val flag69 = `in`.readInt() != 0
			val flag70 = `in`.readInt() != 0
			val program = if (`in`.readInt() != 0) BudgetProgram.valueOf(`in`.readString()!!) else null
			val flag71 = `in`.readInt() != 0
			val text56 = `in`.readString()
			// This value and month1 are separate CatchupMonth fields, each with its own presence
			// int.
			val month = if (`in`.readInt() != 0) CatchupMonth.valueOf(`in`.readString()!!) else null
			val text57 = `in`.readString()
			val flag72 = `in`.readInt() != 0
			val text58 = `in`.readString()
			val month1 = if (`in`.readInt() != 0) CatchupMonth.valueOf(`in`.readString()!!) else null
			val text59 = `in`.readString()
			val flag73 = `in`.readInt() != 0
			val text60 = `in`.readString()
			val month2 = if (`in`.readInt() != 0) RecalculateMonth.valueOf(`in`.readString()!!) else null
			val text61 = `in`.readString()
			val flag74 = `in`.readInt() != 0
			val text62 = `in`.readString()
			val text63 = `in`.readString()
			val text64 = `in`.readString()
			val flag75 = `in`.readInt() != 0
			val flag76 = `in`.readInt() != 0
			val flag77 = `in`.readInt() != 0
			val flag78 = `in`.readInt() != 0
			val flag79 = `in`.readInt() != 0
			val flag80 = `in`.readInt() != 0
			val flag81 = `in`.readInt() != 0
			val flag82 = `in`.readInt() != 0
			val flag83 = `in`.readInt() != 0
			val flag84 = `in`.readInt() != 0
			val flag85 = `in`.readInt() != 0
			val flag86 = `in`.readInt() != 0
			// createStringArrayList returns null when the writer stored a null list, so each of
			// these lists may be null.
			val stringList1: List<String>? = `in`.createStringArrayList()
			val stringList2: List<String>? = `in`.createStringArrayList()
			val stringList3: List<String>? = `in`.createStringArrayList()
			val long1 = `in`.readLong()
			var unitsSize = `in`.readInt()
			// Names are collected into a HashSet, so duplicates collapse and the written order is
			// not kept.
			val unitsSet = HashSet<UnitsOfMeasure>(unitsSize)
			while (unitsSize != 0) {
				unitsSet.add(UnitsOfMeasure.valueOf(`in`.readString()!!))
				unitsSize--
			}
			// Each entry is an Industry name, then that industry's unit count, then that many unit
			// names.
			var industryCount = `in`.readInt()
			val industryUnits = HashMap<Industry, Set<UnitsOfMeasure>>(industryCount)
			while (industryCount != 0) {
				val industry = Industry.valueOf(`in`.readString()!!)
				var industryUnitsSize = `in`.readInt()
				// A LinkedHashSet keeps each industry's units in the order they were written.
				val units = LinkedHashSet<UnitsOfMeasure>(industryUnitsSize)
				while (industryUnitsSize != 0) {
					units.add(UnitsOfMeasure.valueOf(`in`.readString()!!))
					industryUnitsSize--
				}
				industryUnits.put(industry, units)
				industryCount--
			}
			val stringList4: List<String>? = `in`.createStringArrayList()
			return CoopSettings(amount1, flag1, text1, flag2, flag3, amount2, amount3, flag4, amount4, amount5, count1,
					flag5, flag6, amount6, amount7, flag7, amount8, amount9, count2, flag8, flag9, text2, text3, flag10,
					flag11, text4, text5, flag12, text6, flag13, flag14, flag15, text7, count3, flag16, flag17, text8,
					text9, flag18, count4, text10, flag19, text11, flag20, prompt, count5, text12, text13, text14, text15,
					text16, text17, text18, text19, amount10, flag21, text20, flag22, flag23, text21, text22, flag24,
					flag25, flag26, flag27, flag28, flag29, flag30, text23, text24, flag31, flag32, flag33, flag34, flag35,
					flag36, flag37, flag38, text25, text26, flag39, flag40, flag41, flag42, flag43, text27, text28, text29,
					text30, flag44, frequency, count6, text31, count7, text32, amount11, flag45, text33, text34, count8,
					flag46, flag47, text35, text36, text37, text38, flag48, text39, text40, text41, flag49, text42, map,
					settings, text43, flag50, text44, text45, flag51, flag52, text46, text47, flag53, text48, flag54,
					text49, flag55, flag56, flag57, text50, flag58, flag59, flag60, flag61, flag62, count9, flag63, flag64,
					format, flag65, flag66, text51, text52, flag67, text53, count10, flag68, text54, text55, flag69,
					flag70, program, flag71, text56, month, text57, flag72, text58, month1, text59, flag73, text60, month2,
					text61, flag74, text62, text63, text64, flag75, flag76, flag77, flag78, flag79, flag80, flag81, flag82,
					flag83, flag84, flag85, flag86, stringList1, stringList2, stringList3, long1, unitsSet, industryUnits,
					stringList4)
		}

		/**
		 * The array starts with every slot null, and the caller fills it.
		 */
		override fun newArray(size: Int): Array<CoopSettings?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CoopSettings> = Creator()
	}
}
