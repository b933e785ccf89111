package app.numberpicker

// an enum to store in which direction it should go
internal enum class ChangeState {
	IDLE,
	INCREASING,
	DECREASING
}
