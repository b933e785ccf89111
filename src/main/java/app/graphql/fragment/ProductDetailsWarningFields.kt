/*
 * Holds four nullable flags for biocide, dangerous-good and plant-protection warnings.
 */
package app.graphql.fragment

data class ProductDetailsWarningFields(
    val isBiocide: Boolean?,
    val isMadeWithBiocide: Boolean?,
    val isDangerousGood: Boolean?,
    val isPlantProtectionGood: Boolean?,
)
