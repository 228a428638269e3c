package timepicker

typealias BsiDirections = bsinav.BsiDirections
typealias HourDirections = hournav.HourDirections
