package `in`.lanrorix.app.data.models

/**
 * Declared for a list that nothing fills; it has no fields.
 */
class HomeScreenMemberListObject
