package h5

// R8 name of androidx.room.RoomDatabase (ActionDatabase extends it).
typealias w_2 = androidx.room.RoomDatabase
