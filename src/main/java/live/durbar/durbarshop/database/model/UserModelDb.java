package live.durbar.durbarshop.database.model;

/**
 * Named only in RoomDb's @Database entity list. No DAO reads or writes it, so it holds nothing;
 * the tables themselves are created in RoomDb_Impl.
 */
public class UserModelDb {
}
